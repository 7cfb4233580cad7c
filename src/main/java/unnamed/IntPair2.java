/*
 * Immutable pair of ints with value equality, usable as a hash key.
 */
package unnamed;

import java.util.Objects;

public final class IntPair2 {
    public final int first;

    public final int second;

    public IntPair2(int first, int b) {
        this.first = first;
        this.second = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not just an instance of IntPair2.
        if (obj == null || !IntPair2.class.equals(obj.getClass())) {
            return false;
        }
        IntPair2 intPair = (IntPair2) obj;
        return this.first == intPair.first && this.second == intPair.second;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs always share a hash.
        return Objects.hash(Integer.valueOf(this.first), Integer.valueOf(this.second));
    }
}
