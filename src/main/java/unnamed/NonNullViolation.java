/*
 * NullPointerException subclass that can be created with or without a message.
 */
package unnamed;

public class NonNullViolation extends NullPointerException {
    public NonNullViolation() {
    }

    public NonNullViolation(String str) {
        super(str);
    }
}
