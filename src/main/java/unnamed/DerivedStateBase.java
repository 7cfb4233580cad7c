package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

/**
 * Compose's AndroidView under the name UiHelpers.ActionButton calls: factory makes the view from a
 * Context, update runs on it after each composition.
 */
public final class DerivedStateBase {
    private DerivedStateBase() {
    }

    public static void ToggleRow(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed,
            int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
