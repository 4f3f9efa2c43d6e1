// Stands in for a widget provider app: another app's Service that the renderer binds with the
// action androidx.glance.wear.action.BIND_WIDGET_PROVIDER. Its binder (interface
// androidx.glance.wear.parcel.IWearWidgetProvider) answers the renderer's two one-way
// transactions from what it is sent:
//   2 (widget request): a typed request parcel (1, then the record: its byte size counted from
//                       before that int, and the WearWidgetRequestProto bytes), a callback binder.
//                       Answers with a RemoteCompose document in the engine stand-in's plain text
//                       format (stubs/native/remote_compose_jni.c), drawn to the size it was asked
//                       for: a rounded rectangle of the usable size and corner radius, and a text
//                       "<width> x <height> dp".
//   7 (events):         a typed events parcel (same record layout, the events message bytes), a
//                       callback binder. Keeps the visibility events and tells the callback.
// An answer to a widget request is the callback's transaction 1 (one-way): the callback's interface
// token, the document bytes, a null title (the renderer titles widgets itself) and an empty Bundle
// of pending intents. The events callback's transaction 1 carries its interface token only.
// The protos are read here in the protobuf wire format with Wire's reader, as the provider's own
// library would; field numbers are those of the renderer's WearWidget* messages.
package com.example.widgetprovider;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

public class ExampleWidgetProviderService extends Service {
    public static final String ACTION_BIND_WIDGET_PROVIDER = "androidx.glance.wear.action.BIND_WIDGET_PROVIDER";
    public static final String DESCRIPTOR = "androidx.glance.wear.parcel.IWearWidgetProvider";
    public static final int TRANSACTION_WIDGET_REQUEST = 2;
    public static final int TRANSACTION_EVENTS = 7;
    /** The transaction of the renderer's callback binders that carries an answer. */
    public static final int CALLBACK_TRANSACTION_RESPONSE = 1;

    /** A widget request as the provider read it. */
    public static final class WidgetRequest {
        public int id;
        public String idNamespace = "";
        public float widthDp;
        public float heightDp;
        public int containerType;
        public float horizontalPaddingDp;
        public float verticalPaddingDp;
        public float cornerRadiusDp;

        @Override
        public String toString() {
            return "WidgetRequest{id=" + id + ", idNamespace=" + idNamespace + ", size=" + widthDp + "x"
                    + heightDp + ", containerType=" + containerType + ", padding=" + horizontalPaddingDp
                    + "/" + verticalPaddingDp + ", cornerRadius=" + cornerRadiusDp + "}";
        }
    }

    /** A visibility event as the provider read it. */
    public static final class VisibleEvent {
        public int id;
        public String idNamespace = "";
        public long startTimeMillis;
        public long durationMillis;

        @Override
        public String toString() {
            return "VisibleEvent{id=" + id + ", idNamespace=" + idNamespace + ", start="
                    + startTimeMillis + ", duration=" + durationMillis + "}";
        }
    }

    /** The widget requests received, in order. */
    public final List<WidgetRequest> requests = new CopyOnWriteArrayList<>();
    /** The visibility events received, in order. */
    public final List<VisibleEvent> events = new CopyOnWriteArrayList<>();
    /** When set, a widget request throws this instead of answering (a provider that fails). */
    public volatile RuntimeException failWith;

    private final Binder binder = new ProviderBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The document for a request: its usable size, with the size written in it. */
    static byte[] document(WidgetRequest request) {
        String width = number(request.widthDp);
        String height = number(request.heightDp);
        String text = "RCDOC 1\n"
                + "size " + width + " " + height + "\n"
                + "rrect 0 0 " + width + " " + height + " " + number(request.cornerRadiusDp) + " #FF202124\n"
                + "text 8 " + number(Math.min(24f, request.heightDp)) + " 14 #FFFFFFFF "
                + width + " x " + height + " dp\n";
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String number(float value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    private final class ProviderBinder extends Binder {
        ProviderBinder() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_WIDGET_REQUEST && code != TRANSACTION_EVENTS) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            byte[] payload = readRecord(data);
            IBinder callback = data.readStrongBinder();
            Parcel out = Parcel.obtain();
            try {
                if (code == TRANSACTION_WIDGET_REQUEST) {
                    WidgetRequest request = parseRequest(payload);
                    requests.add(request);
                    RuntimeException failure = failWith;
                    if (failure != null) {
                        throw failure;
                    }
                    if (callback == null) {
                        return true;
                    }
                    out.writeInterfaceToken(callback.getInterfaceDescriptor());
                    out.writeByteArray(document(request));
                    out.writeString(null);
                    out.writeBundle(new Bundle());
                } else {
                    events.addAll(parseEvents(payload));
                    if (callback == null) {
                        return true;
                    }
                    out.writeInterfaceToken(callback.getInterfaceDescriptor());
                }
                callback.transact(CALLBACK_TRANSACTION_RESPONSE, out, null, IBinder.FLAG_ONEWAY);
            } finally {
                out.recycle();
            }
            return true;
        }
    }

    /** A typed parcel of one byte record (0 for none): its size from before that int, the bytes. */
    private static byte[] readRecord(Parcel data) {
        if (data.readInt() == 0) {
            return new byte[0];
        }
        int start = data.dataPosition();
        int size = data.readInt();
        byte[] bytes = data.createByteArray();
        data.setDataPosition(start + size);
        return bytes != null ? bytes : new byte[0];
    }

    /** WearWidgetRequestProto: 1 id, 2 width, 3 height, 4 container type, 5 namespace, 6-8 padding and corners. */
    static WidgetRequest parseRequest(byte[] bytes) {
        WidgetRequest request = new WidgetRequest();
        try {
            ProtoReader reader = new ProtoReader(new Buffer().write(bytes));
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: request.id = ProtoAdapter.INT32.decode(reader); break;
                    case 2: request.widthDp = ProtoAdapter.FLOAT.decode(reader); break;
                    case 3: request.heightDp = ProtoAdapter.FLOAT.decode(reader); break;
                    case 4: request.containerType = ProtoAdapter.INT32.decode(reader); break;
                    case 5: request.idNamespace = ProtoAdapter.STRING.decode(reader); break;
                    case 6: request.horizontalPaddingDp = ProtoAdapter.FLOAT.decode(reader); break;
                    case 7: request.verticalPaddingDp = ProtoAdapter.FLOAT.decode(reader); break;
                    case 8: request.cornerRadiusDp = ProtoAdapter.FLOAT.decode(reader); break;
                    default: reader.skip(); break;
                }
            }
            reader.endMessageAndGetUnknownFields(token);
        } catch (IOException e) {
            throw new IllegalArgumentException("Bad widget request", e);
        }
        return request;
    }

    /**
     * The events message: 1 repeated event; an event's 1 is a visibility event (WearWidgetVisibleEventProto:
     * 1 id, 2 namespace, 3 start millis, 4 duration millis).
     */
    static List<VisibleEvent> parseEvents(byte[] bytes) {
        List<VisibleEvent> result = new ArrayList<>();
        try {
            ProtoReader reader = new ProtoReader(new Buffer().write(bytes));
            long list = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag != 1) {
                    reader.skip();
                    continue;
                }
                long record = reader.beginMessage();
                for (int recordTag; (recordTag = reader.nextTag()) != -1; ) {
                    if (recordTag != 1) {
                        reader.skip();
                        continue;
                    }
                    VisibleEvent event = new VisibleEvent();
                    long visible = reader.beginMessage();
                    for (int field; (field = reader.nextTag()) != -1; ) {
                        switch (field) {
                            case 1: event.id = ProtoAdapter.INT32.decode(reader); break;
                            case 2: event.idNamespace = ProtoAdapter.STRING.decode(reader); break;
                            case 3: event.startTimeMillis = ProtoAdapter.INT64.decode(reader); break;
                            case 4: event.durationMillis = ProtoAdapter.INT64.decode(reader); break;
                            default: reader.skip(); break;
                        }
                    }
                    reader.endMessageAndGetUnknownFields(visible);
                    result.add(event);
                }
                reader.endMessageAndGetUnknownFields(record);
            }
            reader.endMessageAndGetUnknownFields(list);
        } catch (IOException e) {
            throw new IllegalArgumentException("Bad events message", e);
        }
        return result;
    }
}
