// Stand-in for protostore's single-process file backend of a store: reads and writes the stored
// message in the store's file (a write goes to a temporary file that then replaces it) and runs
// updates one after another.
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class TileStorage {
    public final DataStoreConfig config;
    public final ListenableResult baseUri;
    public final DeviceStorage fileSystem;
    public final Object lock = new Object();
    public final Executor executor;
    /** The stored message as last read or written, or null before the first read. */
    public volatile ListenableResult cachedValue;
    private ListenableResult lastUpdate = Futures.immediateFuture(null);

    public TileStorage(DataStoreConfig config, Executor executor, DeviceStorage fileSystem) {
        this.config = config;
        this.baseUri = Futures.immediateFuture(config.uri);
        this.fileSystem = fileSystem;
        this.executor = executor;
    }

    /** The stored message, or the schema's default instance when the file does not exist. */
    public Object read(Uri uri) throws IOException {
        if (!fileSystem.exists(uri)) {
            return config.schema;
        }
        byte[] bytes;
        try (InputStream in = fileSystem.openForRead(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        try {
            return GeneratedMessage.parsePartialFrom(config.schema, bytes, bytes.length, ExtensionRegistry.EMPTY);
        } catch (InvalidProtocolException e) {
            throw new IOException("Cannot parse " + uri, e);
        }
    }

    public void write(Uri uri, Object message) throws IOException {
        byte[] bytes = ((ProtoBase) message).toByteArray();
        Uri temp = uri.buildUpon().path(uri.getPath() + ".tmp").build();
        try (OutputStream out = fileSystem.openForWrite(temp)) {
            out.write(bytes);
        }
        fileSystem.rename(temp, uri);
    }

    /** The stored message, read once and then kept. */
    public ListenableResult data() {
        synchronized (lock) {
            if (cachedValue == null) {
                cachedValue = Futures.submit(() -> read(config.uri), executor);
            }
            return cachedValue;
        }
    }

    /**
     * Replaces the stored message by the one that transform gives for it, after the updates
     * before it; the result is the new message.
     */
    public ListenableResult transformAsync(AsyncFunction transform, Executor transformExecutor) {
        synchronized (lock) {
            ListenableResult previous = lastUpdate;
            ListenableResult update = Futures.transformAsync(previous, ignored -> {
                ListenableResult current = data();
                ListenableResult next = Futures.transformAsync(current, transform, transformExecutor);
                return Futures.transform(next, message -> {
                    try {
                        write(config.uri, message);
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                    synchronized (lock) {
                        cachedValue = Futures.immediateFuture(message);
                    }
                    return message;
                }, executor);
            }, executor);
            // A failed update does not stop the ones after it.
            lastUpdate = Futures.catching(update, Throwable.class, failure -> null, executor);
            return update;
        }
    }
}
