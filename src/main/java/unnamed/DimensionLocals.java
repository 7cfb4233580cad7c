package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The dimensions local under the names some composables read: the app's spacing
 * (SpacingLocals.LOCAL, a Spacing), the one set of dimensions its theme provides.
 */
public final class DimensionLocals {
    private DimensionLocals() {
    }

    public static final ProvidableCompositionLocal<Spacing> local = SpacingLocals.LOCAL;
    public static final ProvidableCompositionLocal<Spacing> dimens = SpacingLocals.LOCAL;
    public static final ProvidableCompositionLocal<Spacing> LOCAL_DIMENSIONS = SpacingLocals.LOCAL;
    /** Read (for no value) by the square divider, which takes the theme's dimensions as Dimensions (Spacing by alias). */
    public static final ProvidableCompositionLocal<Spacing> current = SpacingLocals.LOCAL;
}
