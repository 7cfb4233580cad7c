/*
 * Immutable value for a relative horizontal step dx; it passes 3 to CountedBase and equals, hashes
 * and prints by dx alone.
 */
package unnamed;

public final class RelativeHorizontalTo extends CountedBase {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeHorizontalTo)) return false;
        RelativeHorizontalTo that = (RelativeHorizontalTo) other;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(this.dx, that.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ")";
    }
}
