package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The pager's tab row (ComposeLambda6 kind 3): c(modifier, mode, page,
 * pageOffset, tabs) is Material3's primary tab row (scrollable in the Scrollable mode) with the
 * current page selected and the tabs given. The page offset is not needed by Material3's indicator.
 */
public final class PagerTabRow {
    private PagerTabRow() {
    }

    @SuppressWarnings("rawtypes")
    public static void c(Modifier modifier, TabRowMode mode, int page, float pageOffset, Function2 tabs, Composer composer,
            int changed) {
        TabRows.tabRow(modifier, mode, page, tabs, composer, 0);
    }

    /** One tab of the row (s7's tab row content): the title, selected or not, its click given. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void tab(boolean selected, kotlin.jvm.functions.Function0 onClick, String title, Composer composer,
            int changed) {
        TabRows.tab(selected, onClick, title, composer, 0);
    }
}
