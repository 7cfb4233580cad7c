package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

/**
 * The themed block (UiHelpers3.ThemedContent calls ThemedBlock.f): UiHelpers.kt's
 * themedContent, content in the palette of mode inside a box padded by the block spacing.
 */
public final class ThemedBlock {
    private ThemedBlock() {
    }

    @SuppressWarnings("rawtypes")
    public static void f(Modifier3 spacing, ThemeMode mode, Function2 content, Composer composer, int changed) {
        UiHelpersKt.themedContent(spacing, mode, (ComposableLambda) content, composer, changed);
    }
}
