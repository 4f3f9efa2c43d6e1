/*
 * Acts as a one-argument function in one of two modes chosen at construction. With a non-zero mode
 * it treats assetSource as a package resource loader and opens the raw resource resourceId. It
 * rejects a stream reporting more than 307200 available bytes and otherwise parses the stream; the
 * result, or any thrown error, is wrapped in an Outcome. With mode 0 it treats assetSource as a
 * paint context, takes the argument as an error, removes the bitmap job keyed by resourceId and
 * returns the shared null handle.
 */
package unnamed;

import com.google.rc.AndroidPaintContext;

import java.io.InputStream;

public final class RawAssetLoader implements Function1 {
  private final int mode;
  public final Object assetSource;
  public final int resourceId;

  public RawAssetLoader(Object pkgResMgr, int rawResourceId, int mode) {
    this.mode = mode;
    this.assetSource = pkgResMgr;
    this.resourceId = rawResourceId;
  }

  @Override
  public final Object invoke(Object obj) {
    Object resultFailure;
    if (this.mode != 0) {
      ((PackageResourceId) obj).getClass();
      PackageResourceLoader packageResourceLoader =
          (PackageResourceLoader) this.assetSource;
      try {
        InputStream inputStream =
            packageResourceLoader
                .packageManager
                .getResourcesForApplication(packageResourceLoader.packageName)
                .openRawResource(this.resourceId);
        try {
          // available() is an estimate of the bytes readable without blocking, not a guaranteed
          // total size.
          if (inputStream.available() > 307200) {
            resultFailure =
                CollectionUtils.failure(
                    new ProcessingException(
                        BooleanHashKt.concat(307200,
                            "Lottie asset is larger than the maximum allowed size (", " bytes)."),
                        0));
          } else {
            ResponseParser responseParser =
                packageResourceLoader.parser;
            inputStream.getClass();
            resultFailure = responseParser.parse(inputStream);
          }
        } catch (Throwable th) {
          CollectionsUtil.closeFinally(inputStream, th);
          throw th;
        }
        // This closes the stream on success. On failure, the catch above closes it along with the
        // error and rethrows.
        CollectionsUtil.closeFinally(inputStream, null);
      } catch (Throwable th) {
        resultFailure = CollectionUtils.failure(th);
      }
      return new Outcome(resultFailure);
    }
    Throwable error = (Throwable) obj;
    int id = this.resourceId;
    AndroidPaintContext androidPaintContext = (AndroidPaintContext) this.assetSource;
    Integer key = Integer.valueOf(id);
    androidPaintContext.bitmapJobs.remove(key);
    return NullHandle.INSTANCE;
  }
}
