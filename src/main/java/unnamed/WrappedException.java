/*
 * Throwable tagged with a kind that decides how the message is built and whether a stack trace is
 * recorded.
 */
package unnamed;

public class WrappedException extends Throwable {
    public final byte kind;

    public WrappedException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    public WrappedException(Throwable cause, byte kind) {
        // Kind 4 uses the cause's toString as the message, or null when there is no cause. Other
        // kinds use getMessage or an empty string and need a non-null cause.
        super(kind == 4 ?
                        (cause == null ? null : cause.toString())
                        : (cause.getMessage() == null ? "" : cause.getMessage()),
                cause);
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Kinds 0, 1 and 6 skip capturing, so their stack traces stay empty; other kinds capture
        // one as usual.
        switch (kind) {
            case 0: {
                synchronized (this) {
                    return this;
                }
            }
            case 6: {
                synchronized (this) {
                    return this;
                }
            }
            case 1: {
                synchronized (this) {
                    return this;
                }
            }
            default:
                return super.fillInStackTrace();
        }
    }
}
