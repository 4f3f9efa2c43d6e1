/*
 * Builds a tile request from stored state, current screen metrics and the last known resources,
 * then fetches the tile and maps the reply. load first logs the request reason. It then fills a
 * TileState builder in steps: the current state; a DeviceConfiguration with screen size, density,
 * shape, font scale, renderer schema version and a freshness policy; the last-visible time; and
 * the last resources version. The built message goes into a ProtoFetchFunction that the runtime's
 * task runner schedules under the tile id. A TileResponseCallback bound to this requester maps the
 * resulting future.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.time.Duration;

/** Requests new versions of a tile from a tile service. */
public final class PlTileRequester implements RequestHandler {

  private final Context context;
  private final TileConfiguration connection;
  /**
   * Used here only to log why each request was made.
   */
  public final RendererConfig tileRequester;
  private final int tileId;
  /**
   * Last resources the caller holds. It may be null, and it supplies the version string sent with
   * the request as well as being handed to the fetch.
   */
  public final ResourceBundle resources;
  private final TileStateInfo state;
  /**
   * Sent to the service as the minimum freshness limit in milliseconds.
   */
  private final Duration freshnessLimit;

  public PlTileRequester(
      Context context,
      TileConfiguration connection,
      RendererConfig tileRequester,
      ResourceBundle resources,
      TileStateInfo state,
      Duration freshnessLimit,
      int tileId) {
    this.context = context;
    this.connection = connection;
    this.tileRequester = tileRequester;
    this.resources = resources;
    this.state = state;
    this.freshnessLimit = freshnessLimit;
    this.tileId = tileId;
  }

  @Override
  public ListenableResult load(RequestParams params) {
    this.tileRequester.logRequest(params.updateRequestReason);
    MessageBuilder stateRequest = TileState.DEFAULT_INSTANCE.createBuilder();
    // As with every write to a builder's instance in this method, copyOnWrite comes first.
    stateRequest.copyOnWrite();
    TileState stateProto = (TileState) stateRequest.instance;
    stateProto.currentState_ = this.state;
    stateProto.bitField0_ |= 2;

    Context context = this.context;
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    boolean roundScreen = context.getResources().getConfiguration().isScreenRound();

    MessageBuilder freshnessBuilder = FreshnessPolicy.DEFAULT_INSTANCE.createBuilder();
    // A Duration of 30 seconds becomes 30000 here.
    long freshnessMillis = freshnessLimit.toMillis();
    freshnessBuilder.copyOnWrite();
    ((FreshnessPolicy) freshnessBuilder.instance).minimumFreshnessLimitMillis_ = freshnessMillis;
    FreshnessPolicy freshnessPolicy = (FreshnessPolicy) freshnessBuilder.build();

    MessageBuilder deviceBuilder = DeviceConfiguration.DEFAULT_INSTANCE.createBuilder();
    // Pixels are converted to dp by dividing by density and rounding. For example, 454 px at
    // density 2.0 gives 227 dp.
    int screenWidthDp = FlowUtils.roundToInt(metrics.widthPixels / metrics.density);
    deviceBuilder.copyOnWrite();
    ((DeviceConfiguration) deviceBuilder.instance).screenWidthDp_ = screenWidthDp;
    int screenHeightDp = FlowUtils.roundToInt(metrics.heightPixels / metrics.density);
    deviceBuilder.copyOnWrite();
    ((DeviceConfiguration) deviceBuilder.instance).screenHeightDp_ = screenHeightDp;
    float density = metrics.density;
    deviceBuilder.copyOnWrite();
    ((DeviceConfiguration) deviceBuilder.instance).screenDensity_ = density;
    deviceBuilder.copyOnWrite();
    ((DeviceConfiguration) deviceBuilder.instance).screenShape_ = (roundScreen ? 3 : 4) - 2;
    // The font scale is recovered from the two densities. For example, scaledDensity 2.4 over
    // density 2.0 gives 1.2.
    float fontScale = metrics.scaledDensity / metrics.density;
    deviceBuilder.copyOnWrite();
    ((DeviceConfiguration) deviceBuilder.instance).fontScale_ = fontScale;
    deviceBuilder.copyOnWrite();
    ((DeviceConfiguration) deviceBuilder.instance).devicePlatform_ = 1;

    // The current renderer schema version is merged into a fresh builder, so the Version stored
    // below is a separately built message.
    MessageBuilder versionBuilder = Version.newBuilder();
    versionBuilder.prepareForMerge();
    versionBuilder.mergeFrom(SchemaVersions.CURRENT.rendererSchemaVersion);
    Version version = (Version) versionBuilder.build();
    deviceBuilder.copyOnWrite();
    DeviceConfiguration deviceWithVersion = (DeviceConfiguration) deviceBuilder.instance;
    deviceWithVersion.rendererSchemaVersion_ = version;
    deviceWithVersion.bitField0_ |= 1;
    deviceBuilder.copyOnWrite();
    // The freshness policy built above is stored in the capabilities field of the device
    // configuration.
    DeviceConfiguration deviceWithCapabilities = (DeviceConfiguration) deviceBuilder.instance;
    deviceWithCapabilities.capabilities_ = freshnessPolicy;
    deviceWithCapabilities.bitField0_ |= 2;
    DeviceConfiguration deviceInfo = (DeviceConfiguration) deviceBuilder.build();

    stateRequest.copyOnWrite();
    TileState stateWithDevice = (TileState) stateRequest.instance;
    stateWithDevice.deviceConfiguration_ = deviceInfo;
    stateWithDevice.bitField0_ |= 1;
    // The caller's last-visible Instant is sent as epoch milliseconds.
    long lastVisibleMillis = params.lastVisibleTime.toEpochMilli();
    stateRequest.copyOnWrite();
    ((TileState) stateRequest.instance).lastVisibleMillis_ = lastVisibleMillis;
    ResourceBundle resources = this.resources;
    String lastResourcesVersion;
    // With no resources, or resources without a version, an empty string is sent, while the
    // possibly null resources still go to the fetch.
    if (resources == null || (lastResourcesVersion = resources.version_) == null) {
      lastResourcesVersion = "";
    }
    stateRequest.copyOnWrite();
    ((TileState) stateRequest.instance).lastResourcesVersion_ = lastResourcesVersion;
    TileState tileState = (TileState) stateRequest.build();

    // The connection must be a ProtoTilesRuntime, or this cast throws ClassCastException.
    ProtoTilesRuntime runtime = (ProtoTilesRuntime) this.connection;
    TaskWrapper fetchTask =
        new TaskWrapper(new ProtoFetchFunction(runtime, tileState, resources, 1), 5);
    TaskRunner scheduler = runtime.taskScheduler;
    // The fetch is submitted under the tile id with a fixed task name.
    ListenableResult response =
        scheduler.submit(
            new ScheduledCall(scheduler, fetchTask),
            "ProtoTilesPlConnection.getTileResponse",
            this.tileId);

    // SameThreadExecutor runs the mapping directly when the response completes, with no hop to
    // another thread.
    return FutureTransforms.transformAsync(
        response,
        new ResponseMapper(
            new TileResponseCallback((Object) this, 1, (byte[]) null), 1),
        SameThreadExecutor.INSTANCE);
  }
}
