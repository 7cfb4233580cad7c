package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme's dimensions local under the name ComposeUtils5 reads it by: the app's spacing local
 * (SpacingLocals.LOCAL, as DimensionLocals and LocalDimensions point at it).
 */
public final class DimensLocals {
    private DimensLocals() {
    }

    public static final ProvidableCompositionLocal<Spacing> dimens = SpacingLocals.LOCAL;
}
