/*
 * Converts sizes by one scale factor: b multiplies and a divides, so they undo each other; with
 * fontScale 2, b(14) is 28 and a(28) is 14.
 */
package unnamed;

public final class LinearFontScaleConverter implements qh4 {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public float a(float f) {
        return f / this.fontScale;
    }

    @Override
    public float b(float f) {
        return f * this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches
        // Float.hashCode.
        return this == other || other instanceof LinearFontScaleConverter && Float.compare(this.fontScale, ((LinearFontScaleConverter)other).fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
