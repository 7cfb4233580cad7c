/*
 * Holds a required message; passing null throws NullPointerException at construction.
 */
package unnamed;

public final class IdentifiedValue extends cv5 {
    public final String message;

    public IdentifiedValue(String message) {
        super();
        message.getClass();
        this.message = message;
    }
}
