package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

/**
 * Compose's rememberTextMeasurer as the hand-compiled composables call it
 * (ComposeLambda6 tab titles): s(composer) remembers a measurer with the default cache size.
 */
public final class TextMeasurerCall {
    private TextMeasurerCall() {
    }

    public static TextMeasurer s(Composer composer) {
        return TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
    }
}
