/*
 * Wraps another Throwable as its cause in a final checked Throwable subtype.
 */
package unnamed;

public final class WrappedException3 extends Throwable {
    public WrappedException3(Throwable cause) {
        super(cause);
    }
}
