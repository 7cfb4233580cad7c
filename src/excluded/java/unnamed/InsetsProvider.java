/*
 * Supplies an inset rectangle for a given activity; defaultProvider exposes the shared companion
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface InsetsProvider {
    Rect insetsFor(Activity activity);

    InsetsProviderCompanion defaultProvider = InsetsProviderCompanion.INSTANCE;
}
