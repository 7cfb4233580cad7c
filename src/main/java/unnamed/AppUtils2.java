package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Static helpers of the app's composables under the holder name they call (a merged holder). The
 * section header (ComposeUtils2.SectionHeader) takes its chevron's text sizes from
 * scaledColor(value, unitType): a packed Compose TextUnit (8589934592L is the em unit type, so
 * (0.5f, 8589934592L) is 0.5.em), packed as Compose's own TextUnitKt.pack does. ScreenContent,
 * SearchSection and ColumnContent are ComposeLambda3's screen, search field and column (kinds 1
 * and 2), drawn by ScreenSections (their original bodies are not shown).
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    public static long scaledColor(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    @SuppressWarnings("rawtypes")
    public static void ScreenContent(int changed, Function4 content, Composer composer, Modifier modifier, String label,
            Function1 onNavigate, boolean traceEnabled) {
        ScreenSections.screenColumn(content, modifier, label, onNavigate, traceEnabled, composer, 0);
    }

    public static void SearchSection(SearchViewModel viewModel, Composer composer, int changed) {
        ScreenSections.searchSection(viewModel, composer, 0);
    }

    @SuppressWarnings("rawtypes")
    public static void ColumnContent(int changed, Function4 content, Composer composer, Modifier modifier, String label,
            Function1 onNavigate, boolean traceEnabled) {
        ScreenSections.screenColumn(content, modifier, label, onNavigate, traceEnabled, composer, 0);
    }
}
