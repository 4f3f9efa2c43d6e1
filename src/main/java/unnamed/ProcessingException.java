/*
 * Checked exception built from a message, with or without a cause; the overloads that also take an
 * int pass Exception only the message and the cause.
 */
package unnamed;

public class ProcessingException extends Exception {

  public ProcessingException(String message) {
    super(message);
  }

  public ProcessingException(String message, Throwable cause) {
    super(message, cause);
  }

  // The code is accepted but not stored.
  public ProcessingException(String message, int code) {
    super(message);
  }

  public ProcessingException(String message, Throwable cause, int code) {
    super(message, cause);
  }
}
