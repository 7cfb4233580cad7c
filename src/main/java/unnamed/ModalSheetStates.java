package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

/**
 * Material3's rememberModalBottomSheetState in the compiled call form
 * (ComposeUtils3.SheetContent's details sheet): f(skipPartiallyExpanded, composer, changed,
 * defaults), the value-change check left to the defaults mask.
 */
public final class ModalSheetStates {
    private ModalSheetStates() {
    }

    public static SheetState f(boolean skipPartiallyExpanded, Composer composer, int changed, int defaults) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, defaults);
    }
}
