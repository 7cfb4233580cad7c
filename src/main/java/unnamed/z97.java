package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

/**
 * Material3's rememberModalBottomSheetState under the short name the compiled composables call
 * (ComposeUtils3.SheetContent's details sheet): f(skipPartiallyExpanded, composer, changed,
 * defaults), the value-change check left to the defaults mask.
 */
public final class z97 {
    private z97() {
    }

    public static SheetState f(boolean skipPartiallyExpanded, Composer composer, int changed, int defaults) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, defaults);
    }
}
