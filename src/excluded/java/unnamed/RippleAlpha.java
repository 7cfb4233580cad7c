/*
 * Immutable set of four ripple alpha values, one per interaction state, with value equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha other = (RippleAlpha) object;
        float draggedAlpha = other.draggedAlpha;
        // Fields are compared with ==, so 0.0 and -0.0 count as equal, and a NaN field makes two
        // instances unequal.
        return this.draggedAlpha == draggedAlpha && this.focusedAlpha == other.focusedAlpha
                && this.hoveredAlpha == other.hoveredAlpha && this.pressedAlpha == other.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from draggedAlpha's
        // hash times 31, and adds pressedAlpha's hash at the end.
        int hash = ConcatFormatter.hashStep(ConcatFormatter.hashStep(Float.hashCode(this.draggedAlpha) * 31, this.focusedAlpha, 31), this.hoveredAlpha, 31);
        return Float.hashCode(this.pressedAlpha) + hash;
    }

    @Override
    public final String toString() {
        // Produces text in the form RippleAlpha(draggedAlpha=…, focusedAlpha=…, hoveredAlpha=…,
        // pressedAlpha=…).
        return ConcatFormatter.builder("RippleAlpha(draggedAlpha=", this.draggedAlpha, ", focusedAlpha=", this.focusedAlpha, ", hoveredAlpha=").append(this.hoveredAlpha)
                .append(", pressedAlpha=").append(this.pressedAlpha).append(")").toString();
    }
}
