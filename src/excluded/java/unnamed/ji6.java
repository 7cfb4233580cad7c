/*
 * Represents a failure result whose output data is always the shared hj2.b value. Equality and
 * hashing depend only on the class and that data, so any two instances compare equal.
 */
package unnamed;

public final class ji6 extends mi6 {
    public final hj2 a;

    public ji6() {
        super();
        hj2 empty = hj2.b;
        this.a = empty;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        }
        if(other == null || ji6.class != other.getClass()) {
            result = false;
            return result;
        }

        return this.a.equals(((ji6)other).a);
    }

    @Override
    public final int hashCode() {
        // Adds the data's hash to 31 times the class name's hash, which keeps it consistent with
        // equals.
        return this.a.hashCode() + ji6.class.getName().hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.a + '}';
    }
}
