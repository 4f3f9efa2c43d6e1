/*
 * Loads a tile by starting two futures side by side, the remote response through
 * RcConfig.submitRequest and the tile's label, then joins them into one future whose result
 * StatsTask builds from both.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;

public final class RcConnection implements RequestHandler {
    private final String label;
    private final ContainerTypeSpec spec;
    public final ComponentInfo tileInfo;
    private final RcChannel channel;
    private final ListeningExecutorService executor;
    public final PackageManager packageManager;

    public RcConnection(RcChannel channel, ListeningExecutorService executor, PackageManager packageManager, ComponentInfo tileInfo, ContainerTypeSpec containerTypeSpec, String label) {
        this.channel = channel;
        this.executor = executor;
        this.packageManager = packageManager;
        this.tileInfo = tileInfo;
        this.spec = containerTypeSpec;
        this.label = label;
    }

    @Override
    public final ListenableResult load(RequestParams params) {
        // The channel must be an RcConfig; any other RcChannel makes this cast throw
        // ClassCastException.
        RcConfig channel = (RcConfig) this.channel;
        ListenableResult resultFuture = channel.submitRequest(
                "ProtoTilesRcConnection.getRcResponse",
                new CallbackFunction(channel, spec, 2, null)
        );

        ListenableResult labelFuture;
        // The service label is looked up only when containerType is 0 and no label was given; for
        // example, containerType 1 with a null label yields an immediate null.
        if (!((tileInfo.containerType == 0) && label == null)) {
            labelFuture = RenderResult.immediate(label);
        } else {
            // The PackageManager lookup runs on the executor through ServiceLabelCallable kind 0.
            labelFuture = executor.submit(new CallableDelegate(new ServiceLabelCallable(this, 0), null));
        }

        ListenableResult[] futures = new ListenableResult[]{labelFuture, resultFuture};
        ImmutableCallableList futureList = ImmutableCallableList.of(futures);

        FutureCombiner combiner = new FutureCombiner(/* allMustSucceed = */ true, futureList);
        ListenableResult combinedFuture = combiner.transform(
                new StatsTask(resultFuture, labelFuture, 1),
                DirectExecutor.INSTANCE
        );

        return combinedFuture;
    }
}
