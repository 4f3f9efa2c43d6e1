/*
 * Supplies a value picked by the variant number given at construction. 0 yields a FeatureGate
 * named "sans-serif", 1 "google-sans", and 2 "font-family-system-surfaces-device-default". Any
 * other number yields a MessageWriter built from null arguments.
 */
package unnamed;

import java.util.List;

public final class FontFamilySupplier implements ResourceRequester {
    private final int variant;

    public FontFamilySupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        if (this.variant != 0) {
            if (this.variant != 1) {
                if (this.variant != 2) {
                    return new MessageWriter((char[]) null, (byte[]) null);
                }
                List list = FontFamilyProvider.allowedPackagePrefixes;
                return new FeatureGate("font-family-system-surfaces-device-default");
            }
            List list = FontFamilyProvider.allowedPackagePrefixes;
            return new FeatureGate("google-sans");
        }
        List list = FontFamilyProvider.allowedPackagePrefixes;
        return new FeatureGate("sans-serif");
    }
}
