package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Calls the explainer sheet composable (ExplainerSheet.kt) with the composer in hand, for Logger3.showExplainer. */
public final class ExplainerSheets {
    private ExplainerSheets() {
    }

    @SuppressWarnings("unchecked")
    public static void show(Explainer2 explainer, SheetState sheetState, Function0<?> onDismiss, Composer composer,
            int changed) {
        ExplainerSheetKt.explainerSheet(explainer, sheetState, (Function0<Unit>) onDismiss, composer, 0);
    }
}
