package unnamed;

public final class FormatException extends WrappedException {
    public final String reason;
    public FormatException(String str, Throwable th) {
        // A null reason throws NullPointerException before the cause is wrapped.
        str.getClass();
        super(th, (byte) 2);
        this.reason = str;
    }
}
