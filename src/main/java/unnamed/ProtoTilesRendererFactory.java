/*
 * Resolves one launch-action callback for the tile's component and id. It then builds an
 * RcTileViewInstanceFactory and a TileViewInstanceFactory, and both receive that same callback
 * along with the shared executors, state holder and theme. All of this happens once, in the
 * constructor. Each createRenderer call only wraps the two factories and the given ambient
 * controller in a new SwitchingAmbientRenderer, which picks between them by content type.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;

import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGatewayFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVendorExtensionFactory;
import com.google.android.clockwork.prototiles.renderer.proxy.VersionedApiEntryPoint;

/** Factory to create an ambient renderer for ProtoTiles. */
public final class ProtoTilesRendererFactory implements AmbientRendererFactory {

  private final AmbientRendererFactory ambientFactory;
  private final AmbientRendererFactory interactiveFactory;
  private final ProtoTilesLaunchActionCallback launchCallback;

  /**
   * Constructs a new {@link ProtoTilesRendererFactory}.
   *
   * @param theme the theme to use for rendering.
   * @param launchActionCallbackFactory creates callbacks for LaunchAction renderable protos; may be
   *     null.
   * @param containerSpec specification of the container for the tile.
   */
  public ProtoTilesRendererFactory(
      Context context,
      Resources resources,
      ComponentInfo cid,
      ProtoTilesTheme theme,
      ProtoTilesSensorGatewayFactory sensorGatewayFactory,
      TileRegistry tileSettings,
      ListeningScheduledExecutorService stateExecutor,
      ListeningScheduledExecutorService backgroundExecutor,
      DelegatingHolder stateHolder,
      RendererConfig rendererConfig,
      int debugFlags,
      boolean roundScreen,
      PackageResourceLoader resourceLoader,
      ActiveTimeTracker activeTimeTracker,
      ProtoTilesVendorExtensionFactory vendorExtensionFactory,
      ProtoTilesLaunchActionCallback$ProtoTilesLaunchActionCallbackFactory launchActionCallbackFactory,
      boolean enableTestCapability,
      ContainerTypeSpec containerSpec) {
    // The component name and id select which callback the supplied factory returns.
    ComponentName componentName = cid.componentName;
    int id = cid.id;
    // A null factory yields no callback here, and the fallback below then decides.
    ProtoTilesLaunchActionCallback launchCallback =
        launchActionCallbackFactory == null
            ? null
            : launchActionCallbackFactory.getLaunchCallbackFor(componentName, id);
    // Clients below API version 14 get a wrapped callback.
    if (launchCallback != null
        && VersionedApiEntryPoint.getClientApiVersion() < 14) {
      // Wrapping happens only when a callback exists and the client API version from
      // VersionedApiEntryPoint is below 14. Version 14 or later uses the callback unchanged.
      launchCallback = new LaunchActionCallbackWrapper(launchCallback);
    }
    // Without a provided callback, fall back to an app launch callback when the flags allow it.
    if (launchCallback == null) {
      // The feature flag and the exported flag must both be on. If either is off, launchCallback
      // stays null and both factories receive null.
      if (FeatureFlags.isEnabled()) {
        // ExportedFlags is initialized on first use, before its field is read.
        if (!ExportedFlags.initialized) {
          ExportedFlags.initialize();
        }
        if (ExportedFlags.originTransitionsExt) {
          ProtoTilesLogger.checkIsUserBuild();
          // The fallback callback is given the state executor together with the context.
          launchCallback = new AppLaunchCallback(context, stateExecutor);
        }
      }
    }
    this.launchCallback = launchCallback;
    // The Rc factory gets a smaller set of inputs. It receives no resources, tile settings,
    // renderer config, debug flags, screen shape, resource loader or vendor extensions, but it
    // does get containerSpec.
    this.ambientFactory =
        new RcTileViewInstanceFactory(
            context,
            activeTimeTracker,
            stateHolder,
            theme,
            cid,
            containerSpec,
            backgroundExecutor,
            stateExecutor,
            sensorGatewayFactory,
            launchCallback);
    // Gets every constructor input except containerSpec and the callback factory; the resolved
    // callback takes the factory's place.
    this.interactiveFactory =
        new TileViewInstanceFactory(
            context,
            resources,
            cid,
            theme,
            sensorGatewayFactory,
            tileSettings,
            stateExecutor,
            backgroundExecutor,
            stateHolder,
            rendererConfig,
            debugFlags,
            roundScreen,
            resourceLoader,
            activeTimeTracker,
            vendorExtensionFactory,
            launchCallback,
            enableTestCapability);
  }

  @Override
  public final AmbientRenderer createRenderer(AmbientModeSupport$AmbientController controller) {
    // Each call makes a new switcher with its own current renderer and saved settings; the two
    // factories are shared across all of them.
    return new SwitchingAmbientRenderer(
        ambientFactory, interactiveFactory, controller);
  }
}
