package unnamed;

/**
 * Handles a request with the given parameters.
 */
public interface RequestHandler {
  /**
   * Failures may be reported through the returned result rather than thrown, as
   * ThrowingRequestHandler does.
   */
  ListenableResult load(RequestParams params);
}
