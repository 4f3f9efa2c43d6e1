package unnamed;

/**
 * Callback interface for receiving {@link ConnectionStatusParcel} results.
 */
public interface ResultCallback {
  /**
   * Called with each delivered status; the calling thread depends on the caller.
   */
  void onEvent(ConnectionStatusParcel status);
}
