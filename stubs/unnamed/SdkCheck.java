// Stand-in for the layout-rendering library (a renderer): helpers of the renderer: the default layout
// option and the metadata that an inflation keeps on its root view (as a tag).
package unnamed;

import android.view.ViewGroup;

public final class SdkCheck {
    public static final LayoutOption defaultValue = new LayoutOption();
    /** The platform level the renderer runs at. */
    public static final SdkLevel check = new SdkLevel(android.os.Build.VERSION.SDK_INT);
    private static final int METADATA_TAG = 0x7f0b0001;

    private SdkCheck() {}

    public static RenderMetadataHolder findMetadata(ViewGroup root) {
        Object tag = root.getTag(METADATA_TAG);
        return tag instanceof RenderMetadataHolder ? (RenderMetadataHolder) tag : null;
    }

    static void setMetadata(ViewGroup root, RenderMetadata metadata) {
        RenderMetadataHolder holder = new RenderMetadataHolder();
        holder.reference.value = metadata;
        root.setTag(METADATA_TAG, holder);
    }
}
