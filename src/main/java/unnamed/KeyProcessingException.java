package unnamed;

/**
 * A checked exception carrying a message and, optionally, the cause behind it.
 */
public final class KeyProcessingException extends Exception {

  public KeyProcessingException(String message) {
    super(message);
  }

  public KeyProcessingException(String message, Throwable cause) {
    super(message, cause);
  }
}
