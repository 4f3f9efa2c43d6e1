package unnamed;

/** Represents data with an unknown interface descriptor. */
public final class UnknownInterfaceDescriptorException extends RuntimeException {
  /** The unknown descriptor. */
  public final String descriptor;

  /**
   * The descriptor is kept as a field as well as in the message, so callers can read it without
   * parsing.
   */
  public UnknownInterfaceDescriptorException(String descriptor) {
    super("Unknown interface descriptor " + descriptor);
    this.descriptor = descriptor;
  }
}
