/*
 * A wrapped exception that carries a required reason string and a cause, passing byte 2 to its
 * base class.
 */
package unnamed;

public final class FormatException extends WrappedException {
    public final String reason;
    public FormatException(String str, Throwable th) {
        super(th, (byte) 2);
        // A null reason throws NullPointerException.
        str.getClass();
        this.reason = str;
    }
}
