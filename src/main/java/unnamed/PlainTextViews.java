package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/** PlainTexts.lines in the compiled call form the Kotlin lambdas use (composer and changed flags). */
public final class PlainTextViews {
    private PlainTextViews() {
    }

    public static void lines(List items, Composer composer, int changed) {
        PlainTexts.lines(items, composer, 0);
    }
}
