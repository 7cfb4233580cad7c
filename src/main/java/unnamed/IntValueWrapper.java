/*
 * Immutable holder for one int, so two wrappers of 5 are equal and both hash to
 * Integer.hashCode(5), which is 5.
 */
package unnamed;

/**
 * Wraps an int value with value-based equality.
 */
public final class IntValueWrapper {

    public final int value;

    public IntValueWrapper(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and objects of any other type are unequal.
        if (other instanceof IntValueWrapper) {
            return this.value == ((IntValueWrapper) other).value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

}
