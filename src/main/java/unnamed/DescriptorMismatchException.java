package unnamed;

/**
 * Represents data with an interface descriptor which does not match the expected one.
 */
public final class DescriptorMismatchException extends RuntimeException {

  /** The unknown descriptor. */
  public final String descriptor;

  /**
   * Only the received descriptor is kept as a field. The expected one appears only in the message.
   */
  public DescriptorMismatchException(String descriptor, String expectedDescriptor) {
    super("Descriptor " + descriptor + " does not match expected descriptor " + expectedDescriptor);
    this.descriptor = descriptor;
  }

}
