package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

/**
 * Compose's AndroidView under the name ComposeUtils.messageRow calls (the same bridge as
 * DerivedStateBase.ToggleRow): factory makes the view from a Context, update runs on it after each
 * composition.
 */
public final class ViewInterop {
    private ViewInterop() {
    }

    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed,
            int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
