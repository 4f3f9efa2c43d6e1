package unnamed;

/** A {@link RequestHandler} whose every request fails with the given error. */
public final class ThrowingRequestHandler implements RequestHandler {
  final Throwable error;

  public ThrowingRequestHandler(Throwable error) {
    this.error = error;
  }

  @Override
  public ListenableResult load(RequestParams params) {
    // The params are ignored. Every call returns a result already failed with the same error
    // instead of throwing.
    return RenderResult.immediateFailure(error);
  }
}
