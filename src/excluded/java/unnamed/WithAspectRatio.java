/*
 * Layout setting with a variable visible-child count and a fixed 0.5625 aspect ratio. Because the
 * ratio is constant, equality depends only on defaultVisibleChildren.
 */
package unnamed;

public final class WithAspectRatio extends SharedHelpers {
    public final float defaultVisibleChildren;

    public WithAspectRatio(float f) {
        this.defaultVisibleChildren = f;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WithAspectRatio)) return false;
        WithAspectRatio wAr = (WithAspectRatio) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart. The ratio test is
        // always true.
        return Float.compare(this.defaultVisibleChildren, wAr.defaultVisibleChildren) == 0
                && Float.compare(0.5625f, 0.5625f) == 0;
    }

    public int hashCode() {
        return Float.hashCode(0.5625f) + (Float.hashCode(this.defaultVisibleChildren) * 31);
    }

    public String toString() {
        return "WithAspectRatio(defaultVisibleChildren=" + this.defaultVisibleChildren + ", aspectRatio=0.5625)";
    }
}
