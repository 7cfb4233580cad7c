/*
 * An immutable pair of horizontal scale and skew for text, compared by value. IDENTITY is scale 1
 * with no skew.
 */
package unnamed;

public final class TextGeometricTransform {
    public final float scaleX;

    public final float skewX;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextGeometricTransform)) return false;
        TextGeometricTransform other = (TextGeometricTransform)o;
        // The fields are compared with ==, so a NaN field makes an instance unequal to any other
        // instance, even one with the same fields.
        return scaleX == other.scaleX && skewX == other.skewX;
    }

    @Override
    public final int hashCode() {
        // Each float's hash is combined as first * 31 + second, so swapping the two values usually
        // changes the hash.
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }

    @Override
    public final String toString() {
        return "TextGeometricTransform(scaleX=" + scaleX + ", skewX=" + skewX + ")";
    }

    public TextGeometricTransform(float someFloat,float someFloat1) {
        super();
        scaleX = someFloat;
        skewX = someFloat1;
    }

    static {
        IDENTITY = new TextGeometricTransform(1.0f,0.0f);
    }

    public static final TextGeometricTransform IDENTITY;
}
