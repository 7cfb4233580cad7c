/*
 * Immutable wrapper around one long. Equality, hashing and the string form depend only on
 * packedValue, so two instances built from the same long are interchangeable as map keys.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long j) {
        this.packedValue = j;
    }

    @Override
    public String toString() {
        return StringConcat.build("GridItemSpan(packedValue=", this.packedValue, ")");
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof GridItemSpan) {
            return this.packedValue == ((GridItemSpan) other).packedValue;
        }
        return false;
    }
}
