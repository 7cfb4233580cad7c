package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/** The breaking-news badge (JsonUtils.2 renderLargeBadge) in the compiled call form, drawn by JsonComposables.breakingBadge. */
public final class BreakingBadges {
    private BreakingBadges() {
    }

    public static void render(int changed, Composer composer, Modifier modifier, TextStyle style, String text) {
        JsonComposables.breakingBadge(modifier, style, text, composer, 0);
    }
}
