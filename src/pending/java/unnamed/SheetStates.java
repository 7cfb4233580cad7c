package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

/**
 * Material3's rememberModalBottomSheetState in its compiled call form (skipPartiallyExpanded,
 * composer, changed, defaults; the value-change check left at its default), for the composables
 * that hold a modal sheet (AppHelpers' confirm switch explainer). The out-of-build
 * SheetComponents.java is a copy of the library's own sheet code.
 */
public final class SheetStates {
    private SheetStates() {
    }

    public static SheetState rememberModalBottomSheetState(boolean skipPartiallyExpanded, Composer composer, int changed,
            int defaults) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed,
                defaults | 2);
    }
}
