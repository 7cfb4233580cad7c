/*
 * Pairs a float value with a composable lambda called tint, both fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class FloatColorPair {
    public final float value;
    public final ComposableLambda tint;

    public FloatColorPair(float value, ComposableLambda tint) {
        this.value = value;
        this.tint = tint;
    }
}
