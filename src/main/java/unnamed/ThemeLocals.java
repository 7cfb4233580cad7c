package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The theme's composition locals under the names the app's composables read: the palette
 * (LocalColors.LOCAL) as colors, LOCAL_COLORS and colorScheme.
 */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final ProvidableCompositionLocal<ThemeColors> colors = LocalColors.LOCAL;
    public static final ProvidableCompositionLocal<ThemeColors> LOCAL_COLORS = LocalColors.LOCAL;
    public static final ProvidableCompositionLocal<ThemeColors> colorScheme = LocalColors.LOCAL;
    /**
     * The spacing local, read and discarded by the election card bodies (ExpandableCardContent)
     * before their spacing constants, as the compiled theme reads are elsewhere.
     */
    public static final ProvidableCompositionLocal<Spacing> VERSION = SpacingLocals.LOCAL;
    /** The same spacing local, as AppHelpers.LoadingRow reads (and discards) it before its paddings. */
    public static final ProvidableCompositionLocal<Spacing> local = SpacingLocals.LOCAL;
    /**
     * The theme's values (text styles and shapes) as the profile picker reads them: unless provided,
     * the app's shapes and no text styles of its own (the reader does not use them).
     */
    public static final ProvidableCompositionLocal<ThemeValues> localTheme =
            CompositionLocalKt.staticCompositionLocalOf(() -> new ThemeValues(null, new ShapeSet()));
    /**
     * The theme values local again: ComposableRoute's search bar reads its shapes from it (cast to
     * ThemeValues); ComposableFrameLambda's divider bodies read (and discard) it before their insets.
     */
    public static final ProvidableCompositionLocal<ThemeValues> LOCAL = localTheme;
    /**
     * The wrap page's colour variant (ComposeHelpers2.PortraitVideoPlaybackWrap). Nothing in the
     * tree provides it: unless provided, the flat surface variant.
     */
    public static final ProvidableCompositionLocal<ThemeVariant> localThemeVariant =
            CompositionLocalKt.staticCompositionLocalOf(() -> ThemeVariant.DEFAULT);
}
