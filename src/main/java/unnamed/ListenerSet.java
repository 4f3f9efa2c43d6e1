/*
 * Holds a registration, its listeners, add and remove callbacks and an active flag that starts
 * true.
 */
package unnamed;

public final class ListenerSet {
  public KeyedExecutor registration;
  public FeatureInfo[] listeners;
  public boolean active = true;
  public PairCallback addCallback;
  public PairCallback removeCallback;
  public final Runnable cleanupTask = new TaskRunnable(3);
}
