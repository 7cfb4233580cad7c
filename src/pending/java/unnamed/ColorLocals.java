package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Colour locals under the names the app's composables read: LOCAL, LOCAL_COLORS and local are
 * Material 3's colour scheme (the callers read ColorScheme roles from them); palette is the app's
 * palette (LocalColors.LOCAL).
 */
public final class ColorLocals {
    private ColorLocals() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> LOCAL = ColorSchemeLocals.LocalColorScheme;
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLORS = LOCAL;
    public static final ProvidableCompositionLocal<ThemeColors> palette = LocalColors.LOCAL;
}
