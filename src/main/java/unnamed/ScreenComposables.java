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

    /**
     * The screen a stats holder is drawn on (DispatchLambda kind 13). What the stats hold is not
     * shown in the tree (no member of theirs is read): the screen shows their text form. The
     * original body is not shown.
     */
    public static void screen(SeekCountStats stats, Composer composer, int changed) {
        PlainTexts.text(String.valueOf(stats), null, composer, 0);
    }
}
