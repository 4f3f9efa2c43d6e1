/*
 * Hosts the rendering of one tile for a component. The constructor fills a TileBuilder from its
 * arguments, substitutes defaults for null collaborators, and builds the TileLayoutView that does
 * the actual inflation. When a sensor gateway factory is given, it also creates the gateway and
 * five health sensor sessions, registered both on the builder and in consumers for later
 * permission rechecks. createTileView inflates PlTileContent into a parent; on completion,
 * onRenderComplete stores the pending-intent bundle that LaunchActionListener reads and records
 * frame stats and timing. The other lifecycle calls forward visibility, index, focus and page
 * changes to the layout, its data controller, the vendor extension and the gateway, and onDetach
 * releases them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Printer;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesLaunchActionCallback;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$Consumer;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGateway$SensorData;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesSensorGatewayFactory;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesVendorExtensionFactory$VendorExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class TileViewInstance implements AmbientRenderer {

  /**
   * vendorExtension and sensorGatewayFactory may be null, in which case the telemetry and sensor
   * setup that depend on them are skipped.
   */
  public TileViewInstance(
    Context context,
    Resources resources,
    ComponentName component,
    ProtoTilesTheme theme,
    ProtoTilesSensorGatewayFactory sensorGatewayFactory,
    TileRegistry registry,
    ActionPerformer actionPerformer,
    TaskExecutor callbackExecutor,
    TaskExecutor workerExecutor,
    ProtoTilesVendorExtensionFactory$VendorExtension vendorExtension,
    DelegatingHolder logger,
    RendererConfig rendererConfig,
    int observerCount,
    boolean burnInProtectionEnabled,
    BaseResourceLoader resourceLoader,
    ProtoTilesLaunchActionCallback launchActionCallback,
    ActiveTimeTracker activeTimeTracker,
    boolean pipelineTimeEnabled) {
    this.callbackExecutor = callbackExecutor;
    this.vendorExtension = vendorExtension;
    this.logger = logger;
    // The same renderer config is handed to the builder and kept here, where render stats are
    // cached after each successful render.
    this.tileCache = rendererConfig;
    // The tracker is switched inactive on attach and fed a sample after each non-empty render.
    this.frameScheduler = activeTimeTracker;
    TileResourcesProvider tileViewFactory = new TileResourcesProvider(
        context, component, workerExecutor,
        resourceLoader);
    TileBuilder builder = new TileBuilder(context, callbackExecutor,
        workerExecutor);
    builder.logger = logger;
    builder.rendererConfig = rendererConfig;
    builder.resources = resources;
    builder.viewFactory = tileViewFactory;
    builder.themeResources = new ThemeAdapter(theme);
    builder.actionPerformer = actionPerformer;
    builder.burnInProtection = burnInProtectionEnabled;
    builder.priority = observerCount;
    builder.enableTiming = pipelineTimeEnabled;
    // Builder telemetry is set only when a vendor extension exists; otherwise it keeps the
    // builder's own value.
    if (vendorExtension != null) {
      builder.telemetry = new TelemetryRegistry(
          vendorExtension.getViewProvider());
    }
    // Without a factory, sensorGateway stays null and every later use checks for that.
    if (sensorGatewayFactory != null) {
      this.sensorGateway = sensorGatewayFactory
          .createSensorGateway(component);
      ProtoTilesSensorGateway gateway = this.sensorGateway;
      HealthSensorSession pairedSession = new HealthSensorSession(
          context, component, gateway,
          SensorKeys.PAIRED_PRIMARY, SensorKeys.PAIRED_SECONDARY);
      this.consumers.add(pairedSession);
      // The paired session is registered under both of its sensor keys.
      builder.addSession(pairedSession, SensorKeys.PAIRED_PRIMARY, SensorKeys.PAIRED_SECONDARY);
      SensorType[] sensors = {SensorKeys.SINGLE_FIRST, SensorKeys.SINGLE_SECOND,
          SensorKeys.SINGLE_THIRD, SensorKeys.SINGLE_FOURTH};
      // The bound of 4 matches the array length; each single sensor gets its own session, so there
      // are five sessions in total.
      for (int i = 0; i < 4; i++) {
        HealthSensorSession session = new HealthSensorSession(
            context, component, gateway, sensors[i]);
        this.consumers.add(session);
        builder.addSession(session, sensors[i]);
      }
    }
    builder.registry = registry;
    builder.hostConfig = new TileHostConfig(context, component, launchActionCallback);
    // The listener keeps this instance so it can read lastBundle when a launch happens, not when
    // it is created.
    builder.actionListener = new LaunchActionListener(this, launchActionCallback);
    // Null builder fields are replaced with defaults here; the performer and listener defaults go
    // only into locals passed to TileConfig, not back into the builder.
    ActionPerformer performer = builder.actionPerformer;
    if (performer == null) {
      performer = new NoOpActionPerformer();
    }
    ActionListener actionListener = builder.actionListener;
    if (actionListener == null) {
      actionListener = new NoOpActionListener();
    }
    if (builder.themeResources == null) {
      builder.themeResources =
          ThemeFactory.createDefault(builder.context);
    }
    if (builder.viewFactory == null) {
      builder.viewFactory = new DefaultViewFactory(builder);
    }
    if (builder.resources == null) {
      builder.resources = builder.context.getResources();
    }
    if (builder.rendererConfig == null) {
      builder.rendererConfig = new DefaultRendererConfig();
    }
    TileConfig plTileViewConfig = new TileConfig(builder.context,
        builder.resources, builder.viewFactory, builder.themeResources,
        builder.tileMap, builder.registry, performer,
        builder.hostConfig, actionListener, builder.uiExecutor,
        builder.workExecutor, builder.telemetry,
        builder.logger, builder.rendererConfig,
        builder.priority, builder.burnInProtection,
        builder.enableTiming);
    this.layout = new TileLayoutView(plTileViewConfig);
  }

  private static final void logViewHash(ViewGroup group) {
    Integer.toHexString(System.identityHashCode(group));
    DelegatingHolder.isUserBuild();
  }

  @Override
  public ListenableResult createTileView(TileContentSource newData,
      ViewGroup parent,
      long startTimeMs) {
    // The cast means any content other than PlTileContent throws ClassCastException.
    PlTileContent plTileContent = (PlTileContent) newData;
    NodeWrapper renderTree = plTileContent.layout;
    ResourceBundle plResourceSet = plTileContent.resources;
    TileLayoutView plTileView = this.layout;
    // Inflation is scheduled on the layout's own executor, not on callbackExecutor.
    TaskExecutor executor = plTileView.executorHolder.getExecutor();
    ListenableResult resultFuture = plTileView.inflate(
        renderTree, plResourceSet, parent, executor);
    // This check runs after inflate has returned; a parent that already has children marks the
    // tracker inactive.
    if (parent.getChildCount() > 0) {
      this.frameScheduler.setActive(false);
    }
    // A finished future is handled inline on the calling thread; otherwise RenderCompletionTask
    // runs it later on callbackExecutor. Both paths return the result mapped by
    // ProtoTilesFunction(1) inline.
    if (resultFuture.isDone()) {
      onRenderComplete(
          resultFuture, parent, startTimeMs,
          plTileContent.pendingIntents);
      return FutureTransforms.transform(resultFuture,
          new ProtoTilesFunction(1),
          InlineExecutor.INSTANCE);
    }
    else {
      resultFuture.addListener(new NamedTask("ProtoTilesPlTileViewInstance",
          new RenderCompletionTask(this, resultFuture
          , parent, startTimeMs,
          plTileContent)), this.callbackExecutor);
      return FutureTransforms.transform(resultFuture,
          new ProtoTilesFunction(1), InlineExecutor.INSTANCE);
    }
  }

  @Override
  public void onDetach() {
    ProtoTilesVendorExtensionFactory$VendorExtension vendor = this.vendorExtension;
    if (vendor != null) {
      vendor.destroy();
    }
    // An exception from either close is logged and not rethrown; one thrown by the gateway also
    // skips layout.close().
    try {
      ProtoTilesSensorGateway gateway = this.sensorGateway;
      if (gateway != null) {
        gateway.close();
      }
      this.layout.close();
    }
    catch (Exception exception) {
      ProtoTilesLogger.logErrorWithThrowable("ProtoTilesPlTileViewInstance",
          exception, "Error while cleaning up gateways");
    }
  }

  public final void onRenderComplete(ListenableResult future,
      ViewGroup plTileView,
      long loadTimeMs,
      Bundle pendingIntents) {
    // A cancelled render changes nothing, so lastBundle keeps the intents of the previous render.
    if (!future.isCancelled()) {
      try {
        // The future is already done here; a failed render surfaces as ExecutionException and is
        // logged with its cause below.
        RenderResult result = (RenderResult) FutureUtils.getDoneValue(future);
        // A RenderEmpty result leaves the intents, stats and timings as they were.
        if (!(result instanceof RenderEmpty)) {
          // This is set before the success check, so any non-empty result, not only RenderSuccess,
          // replaces the intents used for launches.
          this.lastBundle = pendingIntents;
          if (result instanceof RenderSuccess) {
            RenderSuccess renderSuccess = (RenderSuccess) result;
            ImageStatsListener statsCollector = renderSuccess.listener;
            View child;
            RenderMetadataHolder metadata;
            int frameCount;
            // The frame count comes from metadata found under the single child of the tile view.
            // Any other shape, such as two children or a non-group child, logs a warning and
            // records 0.
            if (plTileView.getChildCount() == 1
                && (child = plTileView.getChildAt(0)) instanceof ViewGroup
                && (metadata = SdkCheck.findMetadata((ViewGroup) child)) != null) {
              frameCount = ((RenderMetadata) metadata.reference.value).value;
            }
            else {
              this.logger.logWarning("ProtoTilesPlTileViewInstance"
                  , "Rendering finished successfully but unable to retrieve renderedMetadata.");
              frameCount = 0;
            }
            statsCollector.setFrameCount(frameCount);
            // The stats listener, now carrying the frame count, is cached in the renderer config.
            this.tileCache.cache(statsCollector);
            View targetView = renderSuccess.view;
            // The tracker goes inactive only when the rendered view is a direct child of this
            // parent.
            if (targetView != null && targetView.getParent() == plTileView) {
              this.frameScheduler.setActive(false);
            }
          }
          ActiveTimeTracker activeTimeTracker = this.frameScheduler;
          // The start time passed to createTileView is recorded as the sample for this render.
          activeTimeTracker.recordSample(loadTimeMs);
          String.valueOf(activeTimeTracker.lastDuration);
          logViewHash(plTileView);
          String.valueOf(activeTimeTracker.runningDuration);
          logViewHash(plTileView);
        }
      }
      catch (ExecutionException exception) {
        this.logger.logError("ProtoTilesPlTileViewInstance", "Instance failed to render and attach the tile", exception.getCause());
      }
    }
  }

  @Override
  public void onShow() {
    layout.refresh();
  }

  @Override
  public void onHide() {
    // Differs from onShow only in clearing the layout's pendingContainer before the refresh.
    layout.pendingContainer = null;
    layout.refresh();
  }

  /**
   * Rechecks each session's permission and acts only when a consumer exists and the result
   * changed. On a gain, any buffered data is delivered once and cleared; on a loss, a DeferredCall
   * is queued on the consumer's executor and a warning is logged.
   */
  @Override
  public void refreshPermissions() {
    for (HealthSensorSession session : (List<HealthSensorSession>) this.consumers) {
      boolean status = session.permitted;
      Context sessionContext = session.context;
      ComponentName comp = session.component;
      String packageName = comp.getPackageName();
      SensorType datatype = session.dataType;
      boolean isPermitted = CollectionUtils.hasPermission(
          sessionContext, packageName, HealthSensorSession.getPermission(datatype));
      // The new state is stored even for sessions without a consumer, so the next call compares
      // against it.
      session.permitted = isPermitted;
      ProtoTilesSensorGateway$Consumer consumer = session.consumer;
      if (consumer == null || isPermitted == status) {
        continue;
      }
      if (isPermitted) {
        AtomicReference sensorDataReference = session.latestData;
        ProtoTilesSensorGateway$SensorData item =
            (ProtoTilesSensorGateway$SensorData) sensorDataReference.get();
        if (item != null) {
          consumer.onData(item);
          sensorDataReference.set(null);
        }
        continue;
      }
      // On revocation, the consumer is assumed to be a SensorDataConsumer.
      SensorDataConsumer sdc = (SensorDataConsumer) consumer;
      sdc.executor.execute(new DeferredCall(consumer
          , sdc.controller, 20));
      ProtoTilesLogger.logWarning("ProtoTilesSensorGatewayPlatformDataProvider",
          "Required permission " + datatype + " was revoked for " + comp.toString());
    }
  }

  @Override
  public void onDestroy() {
    // Runs the permission recheck only; gateway, layout and vendor cleanup happen in onDetach.
    refreshPermissions();
  }

  @Override
  public void setVisible(boolean visible) {
    // With no data controller, visibility changes are dropped rather than queued; setTileIndex
    // does the same.
    TileDataController controller = layout.dataController;
    if (controller != null) {
      Boolean state = visible;
      controller.visibilityState.setValue(state);
    }
  }

  @Override
  public void setTileIndex(int index) {
    TileDataController controller = layout.dataController;
    if (controller != null) {
      Integer position = index;
      controller.indexState.setValue(position);
    }
  }

  @Override
  public void setPageIndex(int currentPage) {
    ProtoTilesVendorExtensionFactory$VendorExtension vendor = this.vendorExtension;
    // The vendor extension is told the page index before the layout is.
    if (vendor != null) {
      ((ProtoTilesVendorExtensionFactory$VendorExtension)vendor).onTileVisibilityChanged(currentPage);
    }
    layout.setPageIndex(currentPage);
  }

  @Override
  public void setFocused(boolean focused) {
    // Focus turns sensor updates on or off, then is forwarded to the data controller if one
    // exists.
    ProtoTilesSensorGateway gateway = this.sensorGateway;
    if (gateway != null) {
      ProtoTilesSensorGateway gateway2 = gateway;
      if (focused) {
        gateway2.enableUpdates();
      }
      else {
        gateway2.disableUpdates();
      }
    }
    TileDataController controller = layout.dataController;
    if (controller != null) {
      controller.setFocused(focused);
    }
  }

  @Override
  public void attachContainer(ViewGroup container) {
    TileLayoutView layout = this.layout;
    ViewGroup attachedParent = layout.attachedParent;
    // Throws only when the layout already sits in a different container; a null or matching parent
    // proceeds to attach.
    if (attachedParent != null && attachedParent != container) {
      Object obj = container;
      throw new IllegalStateException("Layout is not attached to parent " + String.valueOf(obj));
    }
    layout.attach();
  }

  @Override
  public void dump(Printer printer) {
    Printer p = printer;
    p.println("------------------------------------");
    p.println("PlTileViewInstance");
    StringBuilder append = new StringBuilder().append("attachedParent: ");
    // System.identityHashCode(null) is 0, so an unattached layout prints "attachedParent: 0".
    Integer hashHex = System.identityHashCode(layout.attachedParent);
    p.println(append.append(Integer.toHexString(hashHex.intValue())).toString());
  }

  /**
   * Package-private so LaunchActionListener can read it; starts as an empty bundle until the first
   * non-empty render replaces it.
   */
  Bundle lastBundle = new Bundle();
  private final ProtoTilesVendorExtensionFactory$VendorExtension vendorExtension;
  private final DelegatingHolder logger;
  /**
   * Filled only in the constructor with HealthSensorSession objects, and stays empty when no
   * gateway factory is given.
   */
  private final List consumers = new ArrayList();
  private final TaskExecutor callbackExecutor;
  private final RendererConfig tileCache;
  private final ActiveTimeTracker frameScheduler;
  private final TileLayoutView layout;
  /**
   * Null unless a sensor gateway factory was supplied.
   */
  private ProtoTilesSensorGateway sensorGateway;
}
