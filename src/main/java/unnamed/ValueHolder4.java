/*
 * Immutable holder for one object reference, which may be null.
 */
package unnamed;

public final class ValueHolder4 {

    public final Object value;

    public ValueHolder4(Object value) {
        this.value = value;
    }
}
