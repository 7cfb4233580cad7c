/*
 * Wraps a throwable from non-Glide code, keeping it as the cause under a fixed message.
 */
package unnamed;

public final class GlideRuntimeException extends RuntimeException {
    public GlideRuntimeException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
