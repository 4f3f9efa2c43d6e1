package unnamed;

public class ProcessingException extends Exception {

  public ProcessingException(String str) {
    super(str);
  }

  public ProcessingException(String str, Throwable th) {
    super(str, th);
  }

  // The code is accepted but not stored.
  public ProcessingException(String str, int code) {
    super(str);
  }

  /**
   * As with the two-argument form, code is dropped; only message and cause are kept.
   */
  public ProcessingException(String str, Throwable th, int code) {
    super(str, th);
  }
}
