/*
 * Reads strings from the app's private shared-preferences file com.google.android.gms.signin,
 * guarding each read with a per-instance lock. The static instanceLock and instance fields are
 * public for callers to manage.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Synchronized accessor for stored sign-in preferences. */
public final class SignInPrefs {
    public static final Lock instanceLock = new ReentrantLock();
    public static SignInPrefs instance;
    private final Lock lock = new ReentrantLock();
    private final SharedPreferences prefs;

    public SignInPrefs(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String getString(String key) {
        this.lock.lock();
        try {
            // A missing key returns null.
            String string = this.prefs.getString(key, (String) null);
            return string;
        } finally {
            this.lock.unlock();
        }
    }
}
