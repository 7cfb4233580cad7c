package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * A tab of a tab row (UiHelpers.TabItem): Material3's Tab with a text label, through TabRows.
 * The caller's flags follow Material3's nine-argument Tab (defaults bit 3: enabled left out); the
 * forwarder has another argument layout, so it gets no change flags and compares every argument.
 */
public final class TabRowContent {
    private TabRowContent() {
    }

    public static void render(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed, int defaults) {
        TabRows.tab(selected, onClick, modifier, (defaults & 8) != 0 || enabled, text, selectedContentColor,
                unselectedContentColor, composer, 0);
    }
}
