// Stand-in for the RemoteCompose document engine: the error of the engine, telling whether
// the document (a malformed or refused document) or the host (a call in the wrong state) caused it.
// Unchecked, as the engine's Kotlin exceptions are to Java callers: AbstractPaintContext replays
// setFontVariationAxes (declared to throw it) without a handler.
package com.google.rc;

public final class RcErrorException extends RuntimeException {
    /** Who caused the error. */
    public enum ErrorSource {
        Document,
        Host
    }

    private final ErrorSource errorSource;

    /** mask and marker are the trailing arguments of the default-argument form; they are unused. */
    public RcErrorException(ErrorSource errorSource, String message, Throwable cause, int mask, Object marker) {
        super(message, cause);
        this.errorSource = errorSource;
    }

    public ErrorSource getErrorSource() {
        return errorSource;
    }
}
