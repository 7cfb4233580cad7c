package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local of the app's palette (ThemeColors), under each name its composables read
 * it by. AppTheme provides it; outside a theme it holds the light palette.
 */
public final class LocalColors {
    private LocalColors() {
    }

    public static final ProvidableCompositionLocal<ThemeColors> LOCAL =
            CompositionLocalKt.staticCompositionLocalOf(() -> ThemeColors.Light);
    public static final ProvidableCompositionLocal<ThemeColors> local = LOCAL;
    public static final ProvidableCompositionLocal<ThemeColors> Local = LOCAL;
    public static final ProvidableCompositionLocal<ThemeColors> current = LOCAL;
    public static final ProvidableCompositionLocal<ThemeColors> localColors = LOCAL;
    public static final ProvidableCompositionLocal<ThemeColors> INSTANCE = LOCAL;
    /** The same local under the shrinker's name ComposeLambda4 and ContentLambda5 read it by. */
    public static final ProvidableCompositionLocal<ThemeColors> a = LOCAL;
}
