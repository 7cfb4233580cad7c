/*
 * Stores four float edges of a box, with value-based equals, hashCode and toString over left, top,
 * right and bottom in that order.
 */
package unnamed;

public final class ViewBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ViewBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBox)) {
            return false;
        }
        ViewBox viewBox = (ViewBox) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike the ==
        // operator.
        return Float.compare(this.left, viewBox.left) == 0 && Float.compare(this.top, viewBox.top) == 0 && Float.compare(this.right, viewBox.right) == 0 && Float.compare(this.bottom, viewBox.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from left's hash times 31, folds in top and then right through ConcatFormatter.f
        // with factor 31, and adds bottom's hash last.
        return Float.hashCode(this.bottom) + ConcatFormatter.f(ConcatFormatter.f(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
    }

    @Override
    public final String toString() {
        float f = this.left;
        float f2 = this.top;
        float f3 = this.right;
        float f4 = this.bottom;
        // Produces text of the form ViewBox(left=1.0, top=2.0, right=3.0, bottom=4.0);
        // ConcatFormatter.q builds the first three parts.
        StringBuilder sb = ConcatFormatter.q("ViewBox(left=", f, ", top=", f2, ", right=");
        sb.append(f3);
        sb.append(", bottom=");
        sb.append(f4);
        sb.append(")");
        return sb.toString();
    }
}
