package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The score row MiscUtils5.textHeader calls (renderScoreRow: label, score, the team's score status,
 * its rating, modifier, composer, changed), drawn by ScoreRow.kt. The first-commit function of that
 * name is a top-level function of ComposeUiUtils.kt, a merged holder whose joining would bring in its
 * many library-copy roles; this is the member the caller needs.
 */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    public static void renderScoreRow(String label, String score, Object scoreStatus, Object rating,
            Modifier modifier, Composer composer, int changed) {
        ScoreRowKt.scoreRow(label, score, modifier, composer, 0);
    }
}
