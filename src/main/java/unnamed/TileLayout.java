/*
 * An immutable bundle of the layout values sent with a widget request; the constructor stores each
 * argument unchanged and checks none of them.
 */
package unnamed;

/** What a widget request asks for: the widget's key, its container type, size, padding and corners. */
public final class TileLayout {
    public final TileKey key;
    /**
     * An int code passed through as given; this class neither checks nor interprets it.
     */
    public final int containerType;
    /** The usable size, without the padding. */
    public final float widthDp;
    public final float heightDp;
    public final float horizontalPaddingDp;
    public final float verticalPaddingDp;
    public final float cornerRadiusDp;

    public TileLayout(TileKey key, int containerType, float widthDp, float heightDp, float horizontalPaddingDp, float verticalPaddingDp, float cornerRadiusDp) {
        this.key = key;
        this.containerType = containerType;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.horizontalPaddingDp = horizontalPaddingDp;
        this.verticalPaddingDp = verticalPaddingDp;
        this.cornerRadiusDp = cornerRadiusDp;
    }
}
