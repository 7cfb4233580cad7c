package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/**
 * The parts of a search result row (ComposeLambda4 kind 4) under the names the row calls: b the
 * result's picture (loaded through the app's remote image composable at the image's aspect ratio,
 * in a box of the row's picture width; the width is not shown, 96 is used), d the headline in the
 * body style and primary text colour, c the subtitle in the label style and secondary colour.
 */
public final class NodeViews {
    private static final float PICTURE_WIDTH = 96.0F;

    private NodeViews() {
    }

    public static void b(NodeIcon icon, Composer composer, int changed) {
        if (icon == null) {
            return;
        }
        AsyncImageComposable.image(icon.image.getUrl(), null, icon.image.getRatio(), null, ContentScale.Companion.getCrop(), null,
                ModifierFactory.width(Modifier.Companion, PICTURE_WIDTH), null, null, false, null, null, composer, 0, 0, 0);
    }

    public static void d(String headline, Composer composer, int changed) {
        TextComposables.text(headline, Modifier.Companion, AppTheme.colors(composer).primaryText, 0L, null, 0L, null, 0L, 0,
                true, Integer.MAX_VALUE, 1, null, AppTheme.typography(composer).bodyMedium, composer, 0, 0, 0);
    }

    public static void c(String subtitle, Composer composer, int changed) {
        TextComposables.text(subtitle, Modifier.Companion, AppTheme.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0,
                true, Integer.MAX_VALUE, 1, null, AppTheme.typography(composer).label, composer, 0, 0, 0);
    }
}
