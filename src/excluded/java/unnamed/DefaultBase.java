/*
 * Both constructors call the SetFactory constructor with 0, whatever int is passed.
 */
package unnamed;

public class DefaultBase extends SetFactory {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int i) {
        super(0);
    }
}
