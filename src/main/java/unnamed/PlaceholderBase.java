/*
 * A base class whose int constructor ignores its argument and calls the no-argument one.
 */
package unnamed;

public class PlaceholderBase {
    public PlaceholderBase() {
    }

    public PlaceholderBase(int i) {
        this();
    }
}
