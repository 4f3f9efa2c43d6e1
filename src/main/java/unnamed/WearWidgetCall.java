/*
 * Performs one binder call to a wear widget provider, chosen by operation: 0 sends a widget
 * request describing the tile's usable size, and any other value converts visible-time events and
 * sends them. Each path encodes a proto message and wraps it in a request parcelable. It pairs
 * that request with a callback that reports to the given sink and transacts both in one Parcel.
 * The two constructors fill input and context with different types, and operation must match the
 * constructor used, since execute casts the fields accordingly.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.clockwork.prototiles.renderer.ContainerTypeSpec;

import java.time.Duration;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WearWidgetCall implements WearWidgetTask {
    public final WearWidgetBinder connection;
    private final int operation;
    public final Object context;
    public final Object input;

    /**
     * Event form: input is a list of TileVisibleEvent and context is the tile's RcConfig; pair it
     * with a non-zero operation.
     */
    public WearWidgetCall(List input, WearWidgetBinder connection, RcConfig context, int operation) {
        this.operation = operation;
        this.input = input;
        this.connection = connection;
        this.context = context;
    }

    /**
     * Widget request form: input is the tile's RcConfig and context is the container spec; pair it
     * with operation 0.
     */
    public WearWidgetCall(WearWidgetBinder connection, RcConfig input, ContainerTypeSpec context, int operation) {
        this.operation = operation;
        this.connection = connection;
        this.input = input;
        this.context = context;
    }

    @Override
    public final Object execute(ResultSink sink) throws RemoteException, EOFException {
        if (operation != 0) {
            // Each visible event becomes a TileEvent keyed by the tiles namespace and tile id,
            // with its duration taken as end minus start; for example, a start of 1000 ms and an
            // end of 4000 ms give a 3000 ms duration.
            Iterable iterable = (Iterable) input;
            ArrayList converted = new ArrayList(CollectionUtils.count(iterable));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                TileVisibleEvent event = (TileVisibleEvent) iterator.next();
                TileKey key = new TileKey("tiles", ((RcConfig) context).tileInfo.id);
                TileEvent tileEvent = new TileEvent(key, event.startTime, Duration.between(event.startTime, event.endTime));
                converted.add(tileEvent);
            }
            ArrayList serialized = new ArrayList();

            // Converted events become EventRecords carrying the id, namespace, start epoch millis
            // and duration millis; only non-null records are added.
            for (int i = 0; i < converted.size(); i++) {
                TileEvent item = (TileEvent) converted.get(i);
                EventRecord record;
                if (item instanceof TileEvent) {
                    TileEvent tileItem = item;
                    EventRecord serializedItem = new EventRecord(new WearWidgetVisibleEventProto(
                            tileItem.key.id,
                            tileItem.key.idNamespace,
                            tileItem.startTime.toEpochMilli(),
                            tileItem.duration.toMillis(),
                            16
                    ), 2);
                    record = serializedItem;
                } else {
                    record = null;
                }
                if (record != null) {
                    serialized.add(record);
                }
            }

            // Deliver the events to the provider over binder (one-way call)
            WireProtoMessage message = new EventList(serialized, 2);
            EventsRequestParcel request = new EventsRequestParcel();
            request.payload = message.encode();
            EventsCallback callback = new EventsCallback(sink);
            Parcel parcel = Parcel.obtain();
            try {
                // The interface token goes first, then the request and the callback binder; no
                // reply parcel is passed, so any result reaches the sink only through the
                // callback.
                parcel.writeInterfaceToken("androidx.glance.wear.parcel.IWearWidgetProvider");
                parcel.writeTypedObject(request, 0);
                parcel.writeStrongInterface(callback);
                // A false return from transact means the provider does not handle this transaction
                // code, which is reported as a RemoteException.
                if (!connection.remote.transact(7, parcel, null, 1)) {
                    throw new RemoteException("Method onEvents is unimplemented.");
                }
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
            ComponentName componentName = ((RcConfig) context).tileInfo.componentName;
            Objects.toString(componentName);
            // Returns a description of the call naming the provider component, not the provider's
            // reply.
            return "IWearWidgetProvider.onEvents " + componentName.toString();
        } else {
            TileKey key = new TileKey("tiles", ((RcConfig) input).tileInfo.id);
            float containerWidth = ((ContainerTypeSpec) context).getContainerSizeDp().getWidth();
            float horizontalPadding = ((ContainerTypeSpec) context).getHorizontalPaddingDp();
            float containerHeight = ((ContainerTypeSpec) context).getContainerSizeDp().getHeight();
            float verticalPadding = ((ContainerTypeSpec) context).getVerticalPaddingDp();
            int containerType = ((RcConfig) input).tileInfo.containerType;
            float horizontalPaddingDp = ((ContainerTypeSpec) context).getHorizontalPaddingDp();
            float verticalPaddingDp = ((ContainerTypeSpec) context).getVerticalPaddingDp();
            float cornerRadiusDp = ((ContainerTypeSpec) context).getCornerRadiusDp();
            // The usable size is the container size minus the padding on both sides
            TileLayout layout = new TileLayout(
                    key,
                    containerType,
                    containerWidth - (horizontalPadding + horizontalPadding),
                    containerHeight - (verticalPadding + verticalPadding),
                    horizontalPaddingDp,
                    verticalPaddingDp,
                    cornerRadiusDp
            );
            // The layout fields, including the raw paddings and corner radius, are copied into the
            // widget request proto.
            WireProtoMessage message = new WearWidgetRequestProto(
                    layout.key.id,
                    layout.key.idNamespace,
                    layout.widthDp,
                    layout.heightDp,
                    layout.containerType,
                    layout.horizontalPaddingDp,
                    layout.verticalPaddingDp,
                    layout.cornerRadiusDp,
                    256
            );
            WidgetRequestParcel request = new WidgetRequestParcel();
            request.payload = message.encode();
            ComponentName componentName = ((RcConfig) input).tileInfo.componentName;
            WidgetRequestCallback callback = new WidgetRequestCallback(sink, componentName);
            // Send the widget request to the provider over binder (one-way call)
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("androidx.glance.wear.parcel.IWearWidgetProvider");
                parcel.writeTypedObject(request, 0);
                parcel.writeStrongInterface(callback);
                // Same framing as the events path, under transaction code 2 instead of 7.
                if (!connection.remote.transact(2, parcel, null, 1)) {
                    throw new RemoteException("Method onWidgetRequest is unimplemented.");
                }
            } finally {
                parcel.recycle();
            }
            Objects.toString(componentName);
            return "IWearWidgetProvider.onWidgetRequest " + componentName.toString();
        }
    }
}
