/*
 * Checks or sets the decode size of an image once ImageDecoder has read its header. With a
 * non-zero mode it checks the source size with ProtoUtil.checkImageSize. When that size differs
 * from width by height, it checks the target size as well and asks the decoder to scale to it.
 * With mode 0 the header size must match width by height exactly, or an IOException is thrown. Any
 * throwable, checked or not, is rethrown unchanged through sneakyThrow, because the listener
 * interface declares no checked exceptions.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

import java.io.IOException;

public final class SizedHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int mode;
    public final int width;
    public final int height;

    public SizedHeaderListener(int width, int height, int mode) {
        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        try {
            if (this.mode != 0) {
                imageDecoder.getClass();
                imageInfo.getClass();
                source.getClass();
                Size size = imageInfo.getSize();
                size.getClass();
                ProtoUtil.checkImageSize(size);
                Size targetSize = new Size(this.width, this.height);
                if (!FlowUtils.equal(imageInfo.getSize(), targetSize)) {
                    ProtoUtil.checkImageSize(targetSize);
                    imageDecoder.setTargetSize(this.width, this.height);
                    return;
                }
                return;
            }
            imageDecoder.getClass();
            imageInfo.getClass();
            source.getClass();
            if (this.width != imageInfo.getSize().getWidth() || this.height != imageInfo.getSize().getHeight()) {
                throw new IOException("image size incorrect " + imageInfo.getSize() + " expected " + this.width + "x" + this.height);
            }
        } catch (Throwable th) {
            // The throw keyword only satisfies the compiler, since sneakyThrow itself never
            // returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
