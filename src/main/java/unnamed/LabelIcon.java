package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The icon of MiscUtils4.IconWithLabel: the image at a URL (MiscUtils5 passes a team's logo URL), drawn by the
 * app's remote image composable (EventText.render) with every other argument at its default.
 */
public final class LabelIcon {
    private LabelIcon() {
    }

    public static void Icon(String url, Composer composer, int changed) {
        // Arguments 4 to 11 (content scale to action) take their defaults: bits 4..11 of the mask.
        EventText.render(url, null, null, null, null, null, null, null, null, false, null, null, composer,
                changed & 0xe, 0, 0xff0);
    }
}
