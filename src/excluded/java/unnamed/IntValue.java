/*
 * Holds one int as a ValueHolder and returns it boxed from getValue. Two instances are equal when
 * their ints match, and the hash is the int's own hash, so equal values hash alike.
 */
package unnamed;

public final class IntValue extends ValueHolder {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntValue)) {
            return false;
        }
        IntValue intValue = (IntValue) other;
        return this.value == intValue.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
