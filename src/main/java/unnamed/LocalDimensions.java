package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The dimensions local under the name some composables read (the theme spacing, SpacingLocals.LOCAL). */
public final class LocalDimensions {
    private LocalDimensions() {
    }

    public static final ProvidableCompositionLocal<Spacing> Local = SpacingLocals.LOCAL;
}
