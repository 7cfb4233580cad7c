package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The themed block under its short name: f(spacing, mode, content) draws content in the palette of
 * mode (AppTheme's palette for a ThemeMode), inside a box padded by the block spacing's outer
 * padding (Modifier3.resolvePadding), as UiHelpers' themedContent and contentBox do.
 */
public final class c01 {
    private c01() {
    }

    @SuppressWarnings("rawtypes")
    public static void f(Modifier3 spacing, ThemeMode mode, Function2 content, Composer composer, int changed) {
        ThemedBlocks.themedBlock(spacing, mode, content, composer, 0);
    }
}
