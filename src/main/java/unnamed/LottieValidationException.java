package unnamed;

/** Indicates that a given Lottie asset is rejected or could not be validated. */
public final class LottieValidationException extends ProcessingException {
    /** Creates a new {@code LottieValidationException} stating that validation is not available. */
    public LottieValidationException() {
        // This message is for when no validation can run, as distinct from an asset that was
        // checked and failed.
        super("Lottie validation is not available.");
    }

    /**
     * Creates a new {@code LottieValidationException} for an incompatible asset, with an underlying
     * cause.
     */
    public LottieValidationException(Throwable cause) {
        // The embedded newlines and indentation spaces become part of the message text. The cause
        // carries the underlying validation error.
        super(
                "Lottie asset is not compatible with Lottie spec v1.0 or Wear OS low power"
                            + " profile.\n"
                            + "      You can find more details when you run your asset through"
                            + " \"Compatibility Report\" on\n"
                            + "      https://skottie.skia.org/\n"
                            + "      ",
                cause);
    }
}
