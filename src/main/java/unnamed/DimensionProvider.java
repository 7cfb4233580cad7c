/*
 * Declares a single method that returns a float density for an Android Context.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider {
    float getDensity(Context context);
}
