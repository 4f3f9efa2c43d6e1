/*
 * Binds a ListenerSet to one KeyedExecutor registration and listener array; the key is read live
 * from the registration, and dispatch forwards to the owner's add callback.
 */
package unnamed;

public final class Subscription {
  final ListenerSet owner;
  public final KeyedExecutor registration;
  public final FeatureInfo[] listeners;
  public final boolean sticky;

  public Subscription(
      ListenerSet owner,
      KeyedExecutor registration,
      FeatureInfo[] listeners,
      boolean sticky) {
    this.owner = owner;
    this.registration = registration;
    this.listeners = listeners;
    this.sticky = sticky;
  }

  public final IdentityKey getKey() {
    // Reads the volatile key on each call, so a replaced key is seen.
    return registration.key;
  }

  protected final void dispatch(EventTarget target, MessageWriter writer) {
    owner.addCallback.accept(target, writer);
  }
}
