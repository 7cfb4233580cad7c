/*
 * Turns a long value and a Density into a float fraction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface ProgressCalculator {
    float computeFraction(long value, Density drawScope);
}
