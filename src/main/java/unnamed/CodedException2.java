package unnamed;

/**
 * Checked exception carrying an integer code alongside its message.
 */
public final class CodedException2 extends Exception {
    public final int code;

    public CodedException2(String message, int code) {
        super(message);
        this.code = code;
    }
}
