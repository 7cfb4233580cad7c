/*
 * IllegalStateException subtype with the usual no-message, message, and message-with-cause
 * constructors.
 */
package unnamed;

public final class ViewStateException extends IllegalStateException {

  public ViewStateException() {
    super();
  }

  public ViewStateException(String s) { super(s); }

  public ViewStateException(String s, Throwable throwable) {
    super(s, throwable);
  }
}
