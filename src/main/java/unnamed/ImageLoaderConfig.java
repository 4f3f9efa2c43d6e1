/*
 * Bundles what the content-URI image load in MultiTaskRunnable needs: a PathNode built from the
 * context and provider authority, the resources and content resolver used to decode, an executor,
 * and whether ImageDecoder is used instead of BitmapFactory.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.Executor;

/** Image loading configuration. */
public final class ImageLoaderConfig {
  public final PathNode helper;
  public final Resources resources;
  public final ContentResolver contentResolver;
  public final Executor executor;
  public final boolean useImageDecoder;

  public ImageLoaderConfig(
      Context context,
      String providerAuthority,
      Resources resources,
      ContentResolver contentResolver,
      Executor executor,
      boolean useImageDecoder) {
    // A new PathNode is built for each config; the loader later reads its package manager, package
    // name and permission source.
    this.helper = new PathNode(context, providerAuthority);
    this.resources = resources;
    this.contentResolver = contentResolver;
    this.executor = executor;
    this.useImageDecoder = useImageDecoder;
  }
}
