/*
 * Holds no state, both constructors only call super, and the int argument is ignored.
 */
package unnamed;

public class PlaceholderHolder {
    public PlaceholderHolder() {
        super();
    }

    public PlaceholderHolder(int overlayCopy) {
        super();
    }
}
