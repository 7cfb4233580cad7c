package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's colour-scheme composition local under the short name the compiled composables
 * consume (op1.a; ComposeUtils3's text block), the same local as ColorSchemeLocals.LocalColorScheme.
 */
public final class op1 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeLocals.LocalColorScheme;

    private op1() {
    }
}
