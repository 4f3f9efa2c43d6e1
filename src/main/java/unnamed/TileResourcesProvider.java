/*
 * Builds the per-tile TileEnvironment from the tile provider app's own Resources, looked up by the
 * component's package name. Each call creates fresh resource providers, an image loader config
 * bound to the stored executor, and a telemetry registry, then wraps them together with the given
 * resource bundle. The two provider-stat registries are created only when the resource loader has
 * telemetry enabled. If the package cannot be resolved, the error is logged and null is returned,
 * so callers get either a complete environment or null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

public final class TileResourcesProvider implements TileViewFactory {

  public TileResourcesProvider(Context context,
      ComponentName componentName,
      TaskExecutor executor,
      BaseResourceLoader resourceLoader) {
    this.context = context;
    this.component = componentName;
    this.executor = executor;
    this.resourceLoader = resourceLoader;
  }

  @Override
  public TileEnvironment createViewInstance(ResourceBundle tileResources,
      TaskExecutor requestExecutor) {
    try {
      Context context = this.context;
      ComponentName component = this.component;
      // getResourcesForApplication throws NameNotFoundException when the package is not installed,
      // which jumps straight to the catch below.
      Resources resources = context.getPackageManager().getResourcesForApplication(
          component.getPackageName());
      BaseResourceLoader resourceLoader = this.resourceLoader;
      // The image loader uses the executor given to the constructor, not the requestExecutor
      // argument of this method.
      TaskExecutor uiExec = this.executor;
      String packageName = component.getPackageName();
      resources.getClass();
      ResourceProvider resourceProvider = new ResourceProvider(resources,
          true);
      PackageResourceProvider packageResourceProvider = new PackageResourceProvider(
          packageName, resources, true);
      ResourceProvider resourceProvider2 = new ResourceProvider(
          context, true);
      ContentResolver contentResolver = context.getContentResolver();
      ImageLoaderConfig imageLoaderConfig = new ImageLoaderConfig(
          context, packageName, resources,
          contentResolver, uiExec, true);
      // With telemetry off, the two stat slots are passed as null; the last argument is built the
      // same way in both branches.
      if (resourceLoader.telemetryEnabled) {
        TelemetryRegistry primaryProviderStat =
            new TelemetryRegistry(resources);
        TelemetryRegistry secondaryProviderStat =
            new TelemetryRegistry(resources);
        return new TileEnvironment(
            tileResources,
            resourceProvider,
            primaryProviderStat,
            secondaryProviderStat,
            packageResourceProvider,
            resourceProvider2,
            imageLoaderConfig,
            new TelemetryRegistry(resources, resourceLoader));
      }
      else {
        return new TileEnvironment(
            tileResources,
            resourceProvider,
            null,
            null,
            packageResourceProvider,
            resourceProvider2,
            imageLoaderConfig,
            new TelemetryRegistry(resources, resourceLoader));
      }
    }
    catch (PackageManager.NameNotFoundException exception) {
      ProtoTilesLogger.logErrorWithThrowable("ProtoTilesPlTileViewInstance",
          exception, "Could not load app resources for " + component.toString());
      // Failure is reported to the caller as a null environment rather than as an exception.
      return null;
    }
  }

  public final ComponentName component;
  public final BaseResourceLoader resourceLoader;
  public final Context context;
  public final TaskExecutor executor;
}
