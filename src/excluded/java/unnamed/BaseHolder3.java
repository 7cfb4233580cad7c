/*
 * Abstract base whose only constructor passes zero to its superclass.
 */
package unnamed;

public abstract class BaseHolder3 extends jsd implements zkf {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    protected BaseHolder3() {
        super(0);
    }
}
