/*
 * Computes a string from a Context once through the provider function and caches it.
 */
package unnamed;

import android.content.Context;

public final class LazyContextString {
   public final boolean enabled;
   private volatile String cachedValue = null;
   private final ValueFunction provider;
   public final ByteMasks store;

   public LazyContextString(ValueFunction provider, ByteMasks store) {
      this.provider = provider;
      this.enabled = false;
      this.store = store;
   }

   /**
    * Not locked: threads racing on first use may each call the provider, and the last write wins.
    * A null result is not cached, so the provider runs again on the next call.
    */
   final String resolveString(Context context) {
      String value = this.cachedValue;
      if (value == null) {
         value = (String)this.provider.apply(context);
         this.cachedValue = value;
         return value;
      } else {
         return value;
      }
   }
}
