/*
 * Wraps a float dp value. NaN stands for unspecified and prints as Dp.Unspecified, while other
 * values print as the plain float, for example 16.0.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public static int compareDp(float f, float f2) {
        // A NaN on either side compares as 0, so Dp(NaN).compareTo(Dp(3)) is 0 while equals
        // between them is false.
        return (Float.isNaN(f) || Float.isNaN(f2)) ? 0 : Float.compare(f, f2);
    }

    public static final boolean equalsRaw(float f, float f2) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Float.compare(f, f2) == 0;
    }

    public Dp(float f) {
        this.value = f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return valueToString(this.value);
    }

    public static String valueToString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + "";
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareDp(this.value, ((Dp) obj).value);
    }
}
