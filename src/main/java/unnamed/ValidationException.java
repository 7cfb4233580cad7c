/*
 * Unchecked exception built from a message, with an optional cause.
 */
package unnamed;

public final class ValidationException extends RuntimeException {

    public ValidationException(String str) {
        super(str);
    }

    public ValidationException(String str, Throwable th) {
        super(str, th);
    }
}
