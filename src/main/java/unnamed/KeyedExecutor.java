/*
 * Pairs a LooperExecutor for the given Looper with a volatile IdentityKey built from the object
 * and a tag that is checked non-empty first.
 */
package unnamed;

import android.os.Looper;

import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;

import java.util.concurrent.Executor;

public final class KeyedExecutor {
  public volatile IdentityKey key;
  public final Executor executor;

  public KeyedExecutor(Looper looper, Object identity, String tag) {
    this.executor = new LooperExecutor(looper, 1);
    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotEmpty(tag);
    IdentityKey key = new IdentityKey(identity, tag);
    this.key = key;
  }
}
