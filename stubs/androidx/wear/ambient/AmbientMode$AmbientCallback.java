// Stand-in for the outside class kept under this name (an AndroidX Wear name whose statics hold
// other libraries' helpers: the licence screens' raw-resource reader, the flag store's preferences,
// a future left to run): the static members that the project calls.
package androidx.wear.ambient;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class AmbientMode$AmbientCallback {
    /**
     * Reads the raw resource of the given name from the byte offset, length bytes of it, or all
     * that follows the offset when length is -1.
     */
    public static String readRawResource(Context context, String name, long offset, int length) {
        Resources resources = context.getApplicationContext().getResources();
        int id = resources.getIdentifier(name, "raw", context.getApplicationContext().getPackageName());
        try (InputStream in = resources.openRawResource(id)) {
            long skipped = 0;
            while (skipped < offset) {
                long n = in.skip(offset - skipped);
                if (n <= 0) {
                    break;
                }
                skipped += n;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int left = length;
            while (length == -1 || left > 0) {
                int n = in.read(buffer, 0, length == -1 ? buffer.length : Math.min(buffer.length, left));
                if (n < 0) {
                    break;
                }
                out.write(buffer, 0, n);
                left -= n;
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Failed to read license or metadata text.", e);
        }
    }

    /** The private preferences where the flag store keeps one string per flag source name. */
    public static SharedPreferences getFlagSourcePreferences(Context context) {
        return context.getSharedPreferences("flag_source_names", Context.MODE_PRIVATE);
    }

    /** Marks a future as deliberately not awaited: it runs on and its result is dropped. */
    public static void ignoreFuture(Object future) {
    }
}
