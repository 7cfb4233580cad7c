package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local of the app's spacing (Spacing), under each name its composables read it
 * by. The code does not show the app's spacing value: 16 is a plain screen margin.
 */
public final class SpacingLocals {
    private SpacingLocals() {
    }

    public static final ProvidableCompositionLocal<Spacing> LOCAL =
            CompositionLocalKt.staticCompositionLocalOf(() -> new Spacing(16.0F, 0.0F));
    public static final ProvidableCompositionLocal<Spacing> local = LOCAL;
    public static final ProvidableCompositionLocal<Spacing> localSpacing = LOCAL;
    public static final ProvidableCompositionLocal<Spacing> LocalSpacing = LOCAL;
    public static final ProvidableCompositionLocal<Spacing> spacing = LOCAL;
    public static final ProvidableCompositionLocal<Spacing> current = LOCAL;
}
