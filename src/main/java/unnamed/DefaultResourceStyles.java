/*
 * Holds one shared, empty StyleMap; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import java.util.Collections;

/** The style maps that the default themes are built with. */
public final class DefaultResourceStyles {
    /** No font sets beyond the ones that each theme's attributes name. */
    public static final StyleMap STYLES = new StyleMap(Collections.emptyMap());

    private DefaultResourceStyles() {}
}
