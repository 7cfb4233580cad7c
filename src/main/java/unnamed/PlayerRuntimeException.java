/*
 * Unchecked exception carrying a message and, through the second constructor, a cause.
 */
package unnamed;

public class PlayerRuntimeException extends RuntimeException {
    public PlayerRuntimeException(String str) {
        super(str);
    }

    public PlayerRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
