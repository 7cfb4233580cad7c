/*
 * Exception that carries an optional boxed Integer code alongside its message, both returned by
 * the overridden getters; the code may be null.
 */
package unnamed;

public final class CodedException
extends AppException {
    public final Integer code;
    public final String message;

    public CodedException(Integer n, String string) {
        super(string, null);
        this.message = string;
        this.code = n;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
