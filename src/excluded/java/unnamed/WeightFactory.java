/*
 * Builds a weight modifier: a weight that is not above zero, NaN included, goes to Checks.require,
 * and larger weights are capped at Float.MAX_VALUE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
public interface WeightFactory {
    static Modifier createWeight(float weight) {
        if (!(weight > 0.0d)) {
            Checks.require("invalid weight; must be greater than zero");
        }
        return new FixedWeight((float)(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight), true);
    }
}
