/*
 * Mutable holder for a payload, flags and a time; one constructor only null-checks its argument.
 */
package unnamed;

public final class ValueHolder2 {
    public Object payload;
    public int flags;
    public long timeMillis;

    public ValueHolder2(ValueSource obj) {
        obj.getClass();
    }

    public ValueHolder2() {
    }
}
