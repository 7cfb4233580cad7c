package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's composition local of the colour scheme (MaterialTheme.colorScheme reads it), under the
 * name the app's hand-compiled composables consume.
 */
public final class ColorSchemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeLocals() {
    }
}
