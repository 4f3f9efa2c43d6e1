package unnamed;

import java.util.List;

/**
 * Variant 0 builds sans-serif, 1 google-sans and 2 the device-default system-surfaces family. Any
 * other value returns a MessageWriter.
 */
public final class FontFamilySupplier implements ResourceRequester {
    private final int variant;

    public FontFamilySupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return new MessageWriter((char[]) null, (byte[]) null);
                }
                List list = FontFamilyProvider.allowedPackagePrefixes;
                return new FeatureGate("font-family-system-surfaces-device-default");
            }
            List list2 = FontFamilyProvider.allowedPackagePrefixes;
            return new FeatureGate("google-sans");
        }
        List list3 = FontFamilyProvider.allowedPackagePrefixes;
        return new FeatureGate("sans-serif");
    }
}
