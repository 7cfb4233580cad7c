/*
 * Gives composables a static text entry point that hands every argument straight to
 * TextComposables.text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;

import kotlin.jvm.functions.Function1;

/** Material3 Text in the compiled call form (TextComposables.text) under the name some composables call. */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        // Every argument, including composer, changed, changed1 and the defaults mask, is passed
        // on in the same order, so the mask bits keep the meaning TextComposables.text gives them;
        // decoration stays an untyped Object.
        TextComposables.text(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
