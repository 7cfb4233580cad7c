package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** activity-compose's BackHandler (enabled) in the compiled call form the app's composables use. */
public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static void backHandler(Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(true, onBack, composer, changed, 0);
    }
}
