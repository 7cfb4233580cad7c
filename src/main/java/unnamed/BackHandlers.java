package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * activity-compose's BackHandler in the compiled call form of the sign-in form (two leading
 * arguments left at their defaults by the mask, then enabled and onBack): back presses run onBack
 * while enabled.
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    @SuppressWarnings("unchecked")
    public static void handle(Object first, boolean second, boolean enabled, Function0 onBack, Composer composer, int changed,
            int defaults) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, 0, 0);
    }
}
