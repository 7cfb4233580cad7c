/*
 * Immutable value of six float coordinates, three x and y pairs, with value-based equality,
 * hashing and a text form listing every field.
 */
package unnamed;

public final class CurveTo extends CountedBase {
    public final float x1, y1, x2, y2, x3, y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override public final boolean equals(Object obj) {
        // Fields are compared with Float.compare, so two NaN values count as equal while 0.0f and
        // -0.0f count as different.
        if (this == obj) return true;
        if (!(obj instanceof CurveTo)) return false;
        CurveTo curveTo = (CurveTo) obj;
        if (Float.compare(x1, curveTo.x1) != 0) return false;
        if (Float.compare(y1, curveTo.y1) != 0) return false;
        if (Float.compare(x2, curveTo.x2) != 0) return false;
        if (Float.compare(y2, curveTo.y2) != 0) return false;
        if (Float.compare(x3, curveTo.x3) != 0) return false;
        return Float.compare(y3, curveTo.y3) == 0;
    }

    @Override public final int hashCode() {
        // Fields are mixed in declaration order, starting from x1 times 31 and ending with y3's
        // hash added last, so reordering them changes hash values.
        int r = Float.hashCode(x1) * 31;
        r = ConcatFormatter.mixFloat(r, y1, 31);
        r = ConcatFormatter.mixFloat(r, x2, 31);
        r = ConcatFormatter.mixFloat(r, y2, 31);
        r = ConcatFormatter.mixFloat(r, x3, 31);
        return Float.hashCode(y3) + r;
    }

    @Override public final String toString() {
        return ConcatFormatter.startBuilder("CurveTo(x1=", x1, ", y1=", y1, ", x2=").append(x2)
            .append(", y2=").append(y2).append(", x3=").append(x3).append(", y3=").append(y3).append(")")
            .toString();
    }
}
