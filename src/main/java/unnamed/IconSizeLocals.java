package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The sizes local some composables read (the theme's sizes: SpacingLocals.LOCAL, as AppTheme.sizes gives them). */
public final class IconSizeLocals {
    private IconSizeLocals() {
    }

    public static final ProvidableCompositionLocal<Spacing> LOCAL = SpacingLocals.LOCAL;
}
