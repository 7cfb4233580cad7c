package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

/**
 * Material3 Text in the compiled call form of the app's composables (text, modifier, packed colour,
 * font size, font style, letter spacing, decoration or alignment, line height, overflow, soft wrap,
 * max and min lines, layout callback, style, composer, changed flags, defaults mask). The mask is
 * Material3 Text's own; TextsForward.textMasked applies it.
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object decorationOrAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        TextsForward.textMasked(text, modifier, color, fontSize, fontStyle, letterSpacing, decorationOrAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, defaults, composer, 0, 0);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object decorationOrAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, letterSpacing, decorationOrAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * The same Text for Kotlin callers that pass a theme colour as Compose's Color (UtilityHelpers'
     * caption: the colour scheme's onSurfaceVariant); it is handed on as its packed long.
     */
    public static void Text(String text, Modifier modifier, Object color, long fontSize, Object fontStyle,
            long letterSpacing, Object decorationOrAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        Text(text, modifier, UiColor.unbox(color), fontSize, fontStyle, letterSpacing, decorationOrAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
