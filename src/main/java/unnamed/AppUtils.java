package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Helpers the app's composables call under this holder name: activity-compose's BackHandler in the
 * compiled call form, and the fit check of the count grid's cell arrangements.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** activity-compose's BackHandler(enabled, onBack); bit 0 of defaults leaves enabled at true. */
    public static void installBackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /**
     * Whether count cells of cellWidth, with a divider of dividerPx between neighbours, fit in
     * maxWidth (the count grid tries its arrangements with this, most compact first).
     */
    public static boolean l(float dividerPx, float maxWidth, float cellWidth, int count) {
        return cellWidth * count + dividerPx * Math.max(0, count - 1) <= maxWidth;
    }
}
