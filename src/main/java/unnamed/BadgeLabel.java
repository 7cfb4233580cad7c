package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** The live badge's label, called with the composer in hand (body in LiveBadgeForward.label). */
public final class BadgeLabel {
    private BadgeLabel() {
    }

    public static void Label(String text, TextStyle style, Composer composer, int changed) {
        LiveBadgeForward.label(text, style, composer, changed & 0xe);
    }
}
