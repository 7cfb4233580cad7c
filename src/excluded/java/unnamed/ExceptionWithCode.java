/*
 * A final exception that passes its message, cause and integer code straight to CodedException.
 */
package unnamed;

public final class ExceptionWithCode extends CodedException {
  public ExceptionWithCode(final String message, final Exception exception, final int code) {
    super(message, exception, code);
  }
}
