package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Colour locals under the names the app's composables read: LOCAL and LOCAL_COLORS are Material 3's
 * colour scheme (the callers read ColorScheme roles from them); palette and local are the app's
 * palette (LocalColors.LOCAL; MiscUtils4's label reads its packed secondary colour from local).
 */
public final class ColorLocals {
    private ColorLocals() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> LOCAL = ColorSchemeLocals.LocalColorScheme;
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLORS = LOCAL;
    public static final ProvidableCompositionLocal<ThemeColors> palette = LocalColors.LOCAL;
    public static final ProvidableCompositionLocal<ThemeColors> local = LocalColors.LOCAL;
}
