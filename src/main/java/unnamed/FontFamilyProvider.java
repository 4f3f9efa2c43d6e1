/*
 * An ImageLoader that holds one component name. It also shares three lazily built font-family
 * values, each a LazyLoader over a FontFamilySupplier variant (0, 1 or 2), and a fixed list of
 * package-name prefixes.
 */
package unnamed;

import android.content.ComponentName;

import java.util.List;
import kotlin.Lazy;

public final class FontFamilyProvider implements ImageLoader {
    public final ComponentName componentName;
    public static final List allowedPackagePrefixes = CollectionUtils.listOf(new String[]{"com.google.", "com.fitbit."});
    public static final Lazy googleSansFont = new LazyLoader(new FontFamilySupplier(1));
    public static final Lazy sansSerifFont = new LazyLoader(new FontFamilySupplier(0));
    public static final Lazy systemDefaultFont = new LazyLoader(new FontFamilySupplier(2));

    public FontFamilyProvider(ComponentName componentName) {
        this.componentName = componentName;
    }
}
