/*
 * Holds the attribute-id array for weighted layout params; a TypedArray obtained with it is read
 * by the position of each id in the array.
 */
package unnamed;

/**
 * Attribute tables read with obtainStyledAttributes; ids in ascending order, as the platform
 * needs them.
 */
public final class StyleableAttrs {
    /**
     * WeightedLayoutParams: 0 whether the child is enabled (boolean), 1 its gravity (int), 2 its
     * weight (float); the platform's own attributes of those names.
     */
    public static final int[] layoutParams = {
        android.R.attr.enabled, android.R.attr.layout_gravity, android.R.attr.layout_weight
    };

    private StyleableAttrs() {
    }
}
