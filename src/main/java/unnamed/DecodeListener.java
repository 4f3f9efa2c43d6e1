/*
 * One listener class serves all three decode paths. The kind is stored but never read, so every
 * header gets the software allocator.
 */
package unnamed;

import android.graphics.ImageDecoder;

/**
 * Header listeners of ImageDecoder, by kind (0: content URIs, 1: layout resources, 2: widget
 * resources): each decodes into software memory, so the drawable can be drawn on any canvas and
 * its pixels read back.
 */
public final class DecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int kind;

    public DecodeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Has to be set in this callback, before the pixels are decoded, for the allocator to
        // apply.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
