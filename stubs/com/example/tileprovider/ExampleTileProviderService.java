// Stands in for a tile provider app: another app's Service that the renderer binds with the action
// androidx.wear.tiles.action.BIND_TILE_PROVIDER. Its binder (interface androidx.wear.tiles.TileProvider)
// answers the renderer's two one-way transactions from what it is sent:
//   2 (tile):      int tile id, a typed request parcel (1, version int, TileState bytes), a callback
//                  binder. Answers with a TileUpdate: a column of two text elements, "Tile <id>" and
//                  "<width> x <height> dp" from the request's device configuration, schema version
//                  1.0, and a resources version named after that screen size. The title is
//                  clickable with the id "open" and a launch action, whose PendingIntent (for the
//                  activity OPEN_ACTIVITY of this app) goes along in the answer's extras; the size
//                  line is clickable with the id "reload" and a load action. The state's last
//                  clicked id of each tile request is kept (lastClickableIds, "" for none).
//   3 (resources): int tile id, a typed request parcel (1, version int, resources request bytes), a
//                  callback binder. Answers with the resources of the requested version.
//   6 (tile enter): a typed event parcel (1, version int, TileEnterEvent bytes {1 tile id}), no
//                  callback. Keeps the tile id (tileEnterIds) and answers nothing.
// An answer is the callback's transaction 1 (one-way): the callback's interface token, 1, the
// version int 1, the proto bytes, and an extras Bundle: for a tile, {"pending_intents": {"open":
// PendingIntent}}, for resources none (-1).
// The protos are written and read here in the protobuf wire format, as the provider's own library
// would; field numbers are the ones of the tile schema (TileState, TileUpdate, Timeline, ...).
package com.example.tileprovider;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExampleTileProviderService extends Service {
    public static final String ACTION_BIND_TILE_PROVIDER = "androidx.wear.tiles.action.BIND_TILE_PROVIDER";
    public static final String DESCRIPTOR = "androidx.wear.tiles.TileProvider";
    public static final int TRANSACTION_TILE_REQUEST = 2;
    public static final int TRANSACTION_RESOURCES_REQUEST = 3;
    public static final int TRANSACTION_TILE_ENTER = 6;
    /** The transaction of the renderer's callback binders that carries an answer. */
    public static final int CALLBACK_TRANSACTION_UPDATE = 1;

    /** The activity that the title's launch action opens. */
    public static final String OPEN_ACTIVITY = "com.example.tileprovider.MainActivity";

    /** The last clicked id in the state of each tile request received, in order. */
    public final List<String> lastClickableIds = new CopyOnWriteArrayList<>();

    /** The tile ids of the tile-enter events received, in order. */
    public final List<Integer> tileEnterIds = new CopyOnWriteArrayList<>();

    private final Binder binder = new ProviderBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private final class ProviderBinder extends Binder {
        ProviderBinder() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_TILE_ENTER) {
                data.enforceInterface(DESCRIPTOR);
                if (data.readInt() != 0) {
                    data.readInt(); // the event's version
                    byte[] event = data.createByteArray();
                    tileEnterIds.add((int) Proto.varint(event != null ? event : new byte[0], 1));
                }
                return true;
            }
            if (code != TRANSACTION_TILE_REQUEST && code != TRANSACTION_RESOURCES_REQUEST) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int tileId = data.readInt();
            byte[] request = new byte[0];
            if (data.readInt() != 0) {
                data.readInt(); // the request's version
                byte[] bytes = data.createByteArray();
                if (bytes != null) {
                    request = bytes;
                }
            }
            IBinder callback = data.readStrongBinder();
            if (callback == null) {
                return true;
            }
            byte[] answer = code == TRANSACTION_TILE_REQUEST ? tile(tileId, request) : resources(request);
            Bundle extras = null;
            if (code == TRANSACTION_TILE_REQUEST) {
                // TileState: 2 state {2 last clicked id}.
                lastClickableIds.add(new String(Proto.field(Proto.field(request, 2), 2),
                        StandardCharsets.UTF_8));
                Bundle pendingIntents = new Bundle();
                pendingIntents.putParcelable("open", PendingIntent.getActivity(
                        ExampleTileProviderService.this, 0,
                        new Intent().setClassName(getPackageName(), OPEN_ACTIVITY),
                        PendingIntent.FLAG_IMMUTABLE));
                extras = new Bundle();
                extras.putBundle("pending_intents", pendingIntents);
            }
            Parcel out = Parcel.obtain();
            try {
                out.writeInterfaceToken(callback.getInterfaceDescriptor());
                out.writeInt(1);
                out.writeInt(1);
                out.writeByteArray(answer);
                out.writeBundle(extras);
                callback.transact(CALLBACK_TRANSACTION_UPDATE, out, null, IBinder.FLAG_ONEWAY);
            } finally {
                out.recycle();
            }
            return true;
        }
    }

    /** The resources version of tiles built for this screen size. */
    static String resourcesVersion(int widthDp, int heightDp) {
        return "screen-" + widthDp + "x" + heightDp;
    }

    /** A TileUpdate for the TileState bytes. */
    static byte[] tile(int tileId, byte[] tileState) {
        // TileState: 1 device configuration {1 screen width dp, 2 screen height dp}.
        byte[] device = Proto.field(tileState, 1);
        int widthDp = (int) Proto.varint(device, 1);
        int heightDp = (int) Proto.varint(device, 2);

        // NodeSpec 5 (text element) {2 label {1 value}, 3 modifiers}. Modifiers {1 clickable {3 on
        // click}, 9 id}; an action {1 launch {1 activity {1 package, 2 class}} | 2 load {1 state}}.
        byte[] open = Proto.message(1, Proto.message(1, Proto.concat(
                Proto.string(1, "com.example.tileprovider"), Proto.string(2, OPEN_ACTIVITY))));
        byte[] title = Proto.message(5, Proto.concat(
                Proto.message(2, Proto.string(1, "Tile " + tileId)), clickable("open", open)));
        byte[] reload = Proto.message(2, Proto.message(1, new byte[0]));
        byte[] size = Proto.message(5, Proto.concat(
                Proto.message(2, Proto.string(1, widthDp + " x " + heightDp + " dp")),
                clickable("reload", reload)));
        // NodeSpec 1 (column) {1 contents, repeated}.
        byte[] column = Proto.message(1, Proto.concat(Proto.message(1, title), Proto.message(1, size)));
        // Layout {1 root}; timeline entry {2 layout}; Timeline {1 entries}.
        byte[] timeline = Proto.message(1, Proto.message(2, Proto.message(1, column)));
        // TileUpdate: 1 resources version, 2 timeline, 3 schema version {1 major, 2 minor}.
        return Proto.concat(
                Proto.string(1, resourcesVersion(widthDp, heightDp)),
                Proto.message(2, timeline),
                Proto.message(3, Proto.concat(Proto.varintField(1, 1), Proto.varintField(2, 0))));
    }

    /** The modifiers field (3) of a text element: clickable with the id and the action. */
    private static byte[] clickable(String id, byte[] action) {
        return Proto.message(3, Proto.concat(
                Proto.message(1, Proto.message(3, action)), Proto.string(9, id)));
    }

    /** A ResourceBundle {1 version} of the version that the resources request (1 version) asks. */
    static byte[] resources(byte[] resourcesRequest) {
        String version = new String(Proto.field(resourcesRequest, 1), StandardCharsets.UTF_8);
        // The bundle holds only the version field, with no resources by id; the layout that tile
        // builds uses text elements only.
        return Proto.string(1, version);
    }

    /** The little of the protobuf wire format the provider needs. */
    static final class Proto {
        private Proto() {
        }

        static byte[] concat(byte[]... parts) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] part : parts) {
                out.write(part, 0, part.length);
            }
            return out.toByteArray();
        }

        private static void writeVarint(ByteArrayOutputStream out, long value) {
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        static byte[] varintField(int number, long value) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            writeVarint(out, (long) number << 3);
            writeVarint(out, value);
            return out.toByteArray();
        }

        static byte[] message(int number, byte[] body) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            writeVarint(out, ((long) number << 3) | 2);
            writeVarint(out, body.length);
            out.write(body, 0, body.length);
            return out.toByteArray();
        }

        static byte[] string(int number, String value) {
            return message(number, value.getBytes(StandardCharsets.UTF_8));
        }

        /** The last length-delimited value of the field, or no bytes. */
        static byte[] field(byte[] message, int number) {
            // Unlike a protobuf parser, which merges every occurrence of a singular embedded
            // message field, this keeps only the bytes of the last occurrence. An absent field
            // gives an empty array, which the nested lookups in tile then read as all defaults (0
            // for the screen sizes).
            Object value = find(message, number, 2);
            return value instanceof byte[] ? (byte[]) value : new byte[0];
        }

        /** The last varint value of the field, or 0. */
        static long varint(byte[] message, int number) {
            Object value = find(message, number, 0);
            return value instanceof Long ? (Long) value : 0L;
        }

        private static Object find(byte[] message, int number, int wantedType) {
            Object found = null;
            int[] pos = {0};
            while (pos[0] < message.length) {
                long tag = readVarint(message, pos);
                int type = (int) (tag & 7);
                int fieldNumber = (int) (tag >>> 3);
                Object value;
                switch (type) {
                    case 0:
                        value = readVarint(message, pos);
                        break;
                    case 1:
                        pos[0] += 8;
                        value = null;
                        break;
                    case 2: {
                        int length = (int) readVarint(message, pos);
                        if (length < 0 || pos[0] + length > message.length) {
                            throw new IllegalArgumentException("Truncated message");
                        }
                        byte[] bytes = new byte[length];
                        System.arraycopy(message, pos[0], bytes, 0, length);
                        pos[0] += length;
                        value = bytes;
                        break;
                    }
                    case 5:
                        pos[0] += 4;
                        value = null;
                        break;
                    // Wire types 3 and 4 (start and end group) throw here, although protobuf
                    // parsers accept groups and skip them as unknown fields.
                    default:
                        throw new IllegalArgumentException("Unknown wire type " + type);
                }
                if (fieldNumber == number && type == wantedType) {
                    found = value;
                }
            }
            return found;
        }

        private static long readVarint(byte[] message, int[] pos) {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos[0] >= message.length) {
                    throw new IllegalArgumentException("Truncated varint");
                }
                byte b = message[pos[0]++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IllegalArgumentException("Malformed varint");
        }
    }
}
