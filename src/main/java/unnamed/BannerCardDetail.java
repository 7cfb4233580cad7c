package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The detail row of a banner card (UiHelpers3.CardHeader calls row(null, item, ..)): the card's
 * detail (ContentItem.f, the text its accessibility label adds) in the palette's secondary text colour;
 * nothing when the card has none. The original body is not shown.
 */
public final class BannerCardDetail {
    private BannerCardDetail() {
    }

    public static void row(Modifier modifier, ContentItem item, Composer composer, int changed) {
        composer.startReplaceGroup(-1420326239);
        if (item.getF() != null) {
            TextComposables.text(String.valueOf(item.getF()), modifier != null ? modifier : Modifier.Companion,
                    AppTheme.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131064);
        }
        composer.endReplaceGroup();
    }
}
