/*
 * Wraps a WrappedException as its cause and takes its message, or an empty string when that
 * message is null. getMessage therefore never returns null.
 */
package unnamed;

public final class WrappedException2 extends Throwable {
    public final String message;

    public WrappedException2(WrappedException wrappedException) {
        super(wrappedException.getMessage() == null ? "" : wrappedException.getMessage(), wrappedException);
        this.message = super.getMessage();
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
