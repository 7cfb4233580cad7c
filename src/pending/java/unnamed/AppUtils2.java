package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Static helpers of the app's composables under the holder name they call (a merged holder). The
 * section header (ComposeUtils2.SectionHeader) takes its chevron's text sizes from
 * scaledColor(value, unitType): a packed Compose TextUnit (8589934592L is the em unit type, so
 * (0.5f, 8589934592L) is 0.5.em), packed as Compose's own TextUnitKt.pack does. The screen,
 * search and column composables of ComposeLambda3 are other roles, not written here.
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    public static long scaledColor(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
