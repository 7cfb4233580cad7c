/*
 * An IllegalStateException subtype that carries only a message, for failed checks.
 */
package unnamed;

public final class CheckFailedException extends IllegalStateException {
    public CheckFailedException(String message) {
        super(message);
    }
}
