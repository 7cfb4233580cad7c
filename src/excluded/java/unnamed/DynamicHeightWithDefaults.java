/*
 * Value type wrapping a ChildWidthSpec, returned by getChildSize, with a fixed expanded width
 * override of 1.575 and a spacing flag fixed at true. equals, hashCode and toString include those
 * constants, so two instances are equal exactly when their childWidth values are equal.
 */
package unnamed;

public final class DynamicHeightWithDefaults extends ContentBase {
    public final ChildWidthSpec childWidth;

    public DynamicHeightWithDefaults(ChildWidthSpec childWidth) {
        super(childWidth);
        this.childWidth = childWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DynamicHeightWithDefaults) {
            DynamicHeightWithDefaults that = (DynamicHeightWithDefaults) other;
            if (this.childWidth.equals(that.childWidth)) {
                // Both floats are the same constant, so the compare is always 0 and equality rests
                // on childWidth alone.
                float v1 = 1.575f;
                float v2 = 1.575f;
                int cmp = Float.compare(v1, v2);
                if (cmp == 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int widthHash = Float.hashCode(this.childWidth.value);
        // The override and flag are constants, so the hash varies only with childWidth.value.
        int result = HashCodes.addFloat(widthHash * 31, 1.575f, 31);
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final ChildSize getChildSize() {
        return this.childWidth;
    }

    @Override
    public final String toString() {
        return "DynamicHeightWithDefaults(childWidth=" + this.childWidth + ", expandedChildWidthOverride=1.575, expandedHorizontalItemSpacingHalfTheme=true)";
    }
}
