package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * Builds the rendering environment from the resources of the tile's own package.
 */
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

  /**
   * Returns null when the tile's package is not installed, after logging the error. Callers must
   * handle null.
   */
  @Override
  public TileEnvironment createViewInstance(ResourceBundle tileResources,
      TaskExecutor requestExecutor) {
    try {
      Context context = this.context;
      ComponentName component = this.component;
      // Loads the resources of the tile's package, not the host's. Throws NameNotFoundException if
      // that package is missing.
      Resources resources = context.getPackageManager().getResourcesForApplication(
          component.getPackageName());
      Context context2 = this.context;
      BaseResourceLoader resourceLoader = this.resourceLoader;
      TaskExecutor uiExec = this.executor;
      String packageName = component.getPackageName();
      String packageName2 = packageName;
      Resources resources2 = resources;
      resources2.getClass();
      ResourceProvider resourceProvider = new ResourceProvider(resources2,
          true);
      PackageResourceProvider packageResourceProvider = new PackageResourceProvider(
          packageName2, resources2, true);
      Context context3 = context2;
      // This provider reads from the host context, while the first one reads from the tile
      // package's resources.
      ResourceProvider resourceProvider2 = new ResourceProvider(
          context3, true);
      ContentResolver contentResolver = context3.getContentResolver();
      ImageLoaderConfig imageLoaderConfig = new ImageLoaderConfig(
          context3, packageName2, resources2,
          contentResolver, uiExec, true);
      // The two provider-stat slots are filled only when telemetry is enabled and are null
      // otherwise. The last TelemetryRegistry is created in both branches.
      if (resourceLoader.telemetryEnabled) {
        TelemetryRegistry primaryProviderStat =
            new TelemetryRegistry(resources2);
        TelemetryRegistry secondaryProviderStat =
            new TelemetryRegistry(resources2);
        return new TileEnvironment(
            tileResources,
            resourceProvider,
            primaryProviderStat,
            secondaryProviderStat,
            packageResourceProvider,
            resourceProvider2,
            imageLoaderConfig,
            new TelemetryRegistry(resources2, resourceLoader));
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
            new TelemetryRegistry(resources2, resourceLoader));
      }
    }
    catch (PackageManager.NameNotFoundException exception) {
      Throwable throwable = (Throwable) exception;
      ProtoTilesLogger.logErrorWithThrowable("ProtoTilesPlTileViewInstance",
          throwable, "Could not load app resources for " + component.toString());
      return null;
    }
  }

  public final ComponentName component;
  public final BaseResourceLoader resourceLoader;
  public final Context context;
  public final TaskExecutor executor;
}
