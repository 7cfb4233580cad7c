package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/**
 * Material3 Text in the compiled call form, under the names the app's composables call; their
 * defaults masks follow Material3 Text's parameter order, which TextsForward.textMasked reads.
 * The seventh argument is the text decoration, or the text alignment (some callers pass it there),
 * which is then applied to the style; the fifth is a FontStyle or a FontWeight (merged into the style).
 */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        // Some callers (MiscUtils' labels) pass a FontWeight in the font-style slot: it goes into the style.
        TextStyle styled = fontStyle instanceof FontWeight
                ? TextStyleCopies.withFontWeight(
                        style != null ? style : TextStyle.Companion.getDefault(), (FontWeight) fontStyle) : style;
        TextsForward.textMasked(text, modifier, color, fontSize, fontStyle instanceof FontStyle ? fontStyle : null,
                letterSpacing, decoration instanceof TextDecoration ? decoration : null, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, TextAligns.applyTo(styled, decoration), defaults, composer, 0, 0);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        text(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
