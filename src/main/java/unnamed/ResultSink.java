package unnamed;

/** Where a provider's answer to a WearWidgetTask arrives: a value, or the failure of the call. */
public interface ResultSink {
    /** Completes the call with the value; false when it was already complete. */
    boolean set(Object value);

    /** Fails the call; false when it was already complete. */
    boolean setException(Throwable throwable);
}
