/*
 * Contract for measuring a target against a float, resumable through a continuation.
 */
package unnamed;

public interface FloatMeasurer {
    public abstract Object measure(MeasureTarget target, float value, CoroutineContinuation continuation);
}
