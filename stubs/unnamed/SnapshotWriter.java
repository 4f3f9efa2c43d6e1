// Stand-in for the Phenotype client's snapshot of a config package's flags as kept in its file:
// the flag values by name, written and read back in one small binary form (a count, then for each
// flag its name, a type byte and the value).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SnapshotWriter {
    private static final int LONG = 0;
    private static final int BOOLEAN = 1;
    private static final int DOUBLE = 2;
    private static final int STRING = 3;
    private static final int BYTES = 4;

    private final Map<String, Object> values;

    /** values: Long, Boolean, Double, String or byte[] by flag name. */
    public SnapshotWriter(Map<String, ?> values) {
        this.values = new LinkedHashMap<String, Object>(values);
    }

    public void write(OutputStream stream) throws IOException {
        DataOutputStream out = new DataOutputStream(stream);
        out.writeInt(values.size());
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            out.writeUTF(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof Long) {
                out.writeByte(LONG);
                out.writeLong((Long) value);
            } else if (value instanceof Boolean) {
                out.writeByte(BOOLEAN);
                out.writeBoolean((Boolean) value);
            } else if (value instanceof Double) {
                out.writeByte(DOUBLE);
                out.writeDouble((Double) value);
            } else if (value instanceof String) {
                out.writeByte(STRING);
                out.writeUTF((String) value);
            } else if (value instanceof byte[]) {
                out.writeByte(BYTES);
                out.writeInt(((byte[]) value).length);
                out.write((byte[]) value);
            } else {
                throw new IOException("Unsupported flag value for " + entry.getKey() + ": " + value);
            }
        }
        out.flush();
    }

    /** The flag values kept in file; none when there is no such file. */
    public static FlagValueMap read(File file) throws IOException {
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        if (!file.exists()) {
            return new FlagValueMap(values);
        }
        try (InputStream stream = new FileInputStream(file)) {
            DataInputStream in = new DataInputStream(stream);
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String name = in.readUTF();
                int type = in.readByte();
                switch (type) {
                    case LONG:
                        values.put(name, in.readLong());
                        break;
                    case BOOLEAN:
                        values.put(name, in.readBoolean());
                        break;
                    case DOUBLE:
                        values.put(name, in.readDouble());
                        break;
                    case STRING:
                        values.put(name, in.readUTF());
                        break;
                    case BYTES: {
                        byte[] bytes = new byte[in.readInt()];
                        in.readFully(bytes);
                        values.put(name, bytes);
                        break;
                    }
                    default:
                        throw new IOException("Unknown flag value type " + type + " in " + file);
                }
            }
        }
        return new FlagValueMap(values);
    }
}
