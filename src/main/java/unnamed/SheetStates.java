package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

/** Material3's rememberModalBottomSheetState in its compiled call form (skipPartiallyExpanded, composer, changed, defaults). */
public final class SheetStates {
    private SheetStates() {
    }

    public static SheetState remember(boolean skipPartiallyExpanded, Composer composer, int changed, int defaults) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, defaults);
    }
}
