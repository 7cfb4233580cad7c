/*
 * Wraps a double as a NumberValue. Arithmetic goes to MiscUtils3, and ordering works against
 * FloatNumber and IntegerNumber by comparing both as doubles. Equality holds only between
 * FloatNumbers whose values Double.compare finds equal.
 */
package unnamed;

public final class FloatNumber implements NumberValue {

    public final double value;

    public FloatNumber(double value) {
        this.value = value;
    }

    @Override
    public NumberValue add(NumberValue rhs) {
        return MiscUtils3.add(this, rhs);
    }

    @Override
    public NumberValue multiply(NumberValue rhs) {
        return MiscUtils3.multiply(this, rhs);
    }

    @Override
    public int compareTo(Object other) {
        // A non-NumberValue argument fails this cast with ClassCastException.
        final NumberValue otherNumber = (NumberValue)other;
        if (otherNumber instanceof FloatNumber) {
            final FloatNumber o = (FloatNumber)otherNumber;
            // Double.compareTo puts NaN above every value and -0.0 below 0.0.
            return Double.valueOf(value).compareTo(Double.valueOf(o.value));
        }
        if (otherNumber instanceof IntegerNumber) {
            final IntegerNumber o = (IntegerNumber)otherNumber;
            // Mixed types compare as doubles, so FloatNumber(2.0) against an IntegerNumber of 2
            // gives 0, even though equals returns false for that pair.
            return Double.valueOf(value).compareTo(Double.valueOf(o.value));
        }

        // Any other NumberValue goes to throwUnsupported; the 0 is returned only if that call
        // returns.
        MultiRoleHandler.throwUnsupported();
        return 0;
    }

    @Override
    public Number toNumber() {
        return value;
    }

    @Override
    public String toString() {
        return "NFloat(number=" + value + ")";
    }

    @Override
    public int hashCode() {
        return Double.valueOf(value).hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatNumber)) {
            return false;
        }

        FloatNumber o = (FloatNumber)other;
        // Double.compare agrees with Double.hashCode: NaN equals NaN, and 0.0 differs from -0.0.
        return Double.compare(value, o.value) == 0;
    }

}
