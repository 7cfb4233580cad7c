/*
 * Value type for a display-name validation error; equality, hashing and text all depend only on
 * the message.
 */
package unnamed;

public final class DisplayNameValidationError extends SharedUtils {
    public final String errorMessage;

    public DisplayNameValidationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Checks identity, then type, then message; the message must not be null, since equals and
     * hashCode call methods on it.
     */
    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DisplayNameValidationError)) {
                return false;
            } else {
                DisplayNameValidationError that = (DisplayNameValidationError)other;
                return this.errorMessage.equals(that.errorMessage);
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayNameValidationError(errorMessage=" + this.errorMessage + ")";
    }

}
