/*
 * Returns the part of delta f that carries position f2 past bound f3, capped at f. For example,
 * f=5, f2=8, f3=10 gives 3.
 */
package unnamed;

public interface ScrollBoundsHelper {
    public static final StyleDefaults helper = StyleDefaults.INSTANCE;

    default float overscrollDelta(float f, float f2, float f3) {
        helper.getClass();
        float f4 = f2 + f;
        return ((f >= 0.0f && f4 <= f3) || (f < 0.0f && f4 > f3)) ? 0.0f : Math.abs(f) < Math.abs(f4 - f3) ? f : f4 - f3;
    }
}
