package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/** Compose's nested-scroll modifier (H) under the short name the consent screen calls (its theme role, a, is AppTheme.render). */
public final class u6g {
    private u6g() {
    }

    /** The app theme around content in the given mode (AppTheme.render, same arguments). */
    public static void a(Modifier modifier, ThemeMode mode, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppTheme.render(modifier, mode, content, composer, changed, defaults);
    }

    public static Modifier H(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
