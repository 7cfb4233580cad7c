package unnamed;

/**
 * Immutable holder of a float value and a tint lambda.
 */
public final class FloatColorPair {
    public final float value;
    public final RestartableComposableLambda tint;

    public FloatColorPair(float value, RestartableComposableLambda tint) {
        this.value = value;
        this.tint = tint;
    }
}
