/*
 * Ties a holder's state provider to a saved-state registry under a key while a lifecycle lasts:
 * attach registers both, and ON_DESTROY clears the attached flag and removes the observer,
 * allowing attach again.
 */
package unnamed;

public final class LifecycleAttachment implements AutoCloseable, LifecycleEventObserver {
  private final String key;
  public final DelegatingHolder holder;
  public boolean attached;

  public LifecycleAttachment(
      String key,
      DelegatingHolder holder) {
    this.key = key;
    this.holder = holder;
  }

  public void attach(SavedStateObserver disposer, EventSource
          lifecycleOwner) {
    // A second attach before destroy throws.
    if (attached) {
      throw new IllegalStateException("Already attached to lifecycleOwner");
    }
    attached = true;
    lifecycleOwner.addObserver(this);
    StateProvider restoredState =
        holder.getSettings();
    disposer.registerProvider(key, restoredState);
  }

  @Override
  public void close() {
    // no op
  }

  @Override
  public void onStateChanged(Sink lifecycleOwner, ContextHolder event) {
    if (event == ContextHolder.ON_DESTROY) {
      attached = false;
      lifecycleOwner.getLifecycle().removeObserver(this);
    }
  }
}
