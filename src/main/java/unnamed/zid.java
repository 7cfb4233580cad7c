package unnamed;

public final class zid {
    public final float a;
    public final float b;

    public zid(float x, float y) {
        this.a = x;
        this.b = y;
    }

    public final float[] a() {
        float x = this.a;
        float y = this.b;
        // Converts chromaticity x, y to XYZ with Y fixed at 1. For example, (0.3127, 0.3290) gives
        // about (0.9505, 1, 1.0891). y must be nonzero.
        return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.a + ", y=" + this.b + ')';
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof zid)) {
            return false;
        }
        zid other = (zid) object;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.a, other.a) == 0 && Float.compare(this.b, other.b) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.a) * 31) + Float.hashCode(this.b);
    }
}
