/*
 * Exception that passes its message and cause unchanged to BaseException.
 */
package unnamed;

public final class WrappedThrowable extends BaseException {
   public WrappedThrowable(String message, Throwable cause) {
      super(message, cause);
   }
}
