/*
 * A corner size given as a percentage of a packed size. Equality and hashing use the percent value
 * alone.
 */
package unnamed;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        // Values outside 0 to 100 are only logged, and the percent is stored either way.
        if (f < 0.0f || f > 100.0f) {
            Logger.error("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float a(long size, GLRoot root) {
        // A percent of 25 with an unpacked size of 40 gives 10.
        return (this.percent / 100.0f) * PackedOffset.unpackSize(size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        return Float.compare(this.percent, percentCornerSize.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
