/*
 * A ValueHolder that carries one TouchPointer value.
 */
package unnamed;

public final class ValueHolder6 extends ValueHolder {
    public final TouchPointer value;

    public ValueHolder6(TouchPointer value) {
        this.value = value;
    }
}
