/*
 * Holds a single spacing value that fills every role: value, contentSpacing and all five entries
 * of values come from the constructor's first argument. Equality and hashing depend only on value,
 * and they combine it with fixed zero terms so that the structure matches a multi-field spacing
 * record.
 */
package unnamed;

public final class Spacing {

    public final float value;

    /** The spacing around a screen's content; the one value of this scale. */
    public final float contentSpacing;

    /** The same value for each layout role (outer, inner, item). */
    public final SpacingValues values;

    public Spacing(float f, float f2) {
        value = f;
        contentSpacing = f;
        values = new SpacingValues(f, f, f, f, f);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once, and null or a non-Spacing object is not.
        if (this != obj) {
            if (obj == null || !(obj instanceof Spacing)) {
                return false;
            }
            Spacing spacing = (Spacing) obj;

            // Only the value comparison reads either instance's fields, while the other equalsRaw
            // calls compare constants.
            if (!DpValues.equalsRaw((float) 0, (float) 0)) {
                return false;

            } else if (
                    !DpValues.equalsRaw((float) 0, (float) 0) ||
                            !DpValues.equalsRaw(0.0F, 0.0F) ||
                            !DpValues.equalsRaw(value, spacing.value) ||
                            !DpValues.equalsRaw(0.0F, 0.0F)
            ) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value is mixed in last through SharedOutlines.hashStep with multiplier 31, and every
        // other term is the hash of 0.0F, so only value varies between instances.
        return Float.hashCode(0.0F) + SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(Float.hashCode(0.0F) * 31, 0.0F,
                31), 0.0F, 31), value, 31);
    }

}
