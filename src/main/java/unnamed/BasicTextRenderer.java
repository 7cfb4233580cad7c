package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;

import kotlin.jvm.functions.Function1;

/** Material3 Text in the compiled call form (TextComposables.text) under the name the text field composables call. */
public final class BasicTextRenderer {
    private BasicTextRenderer() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            long letterSpacing, Object alignOrDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontStyle, letterSpacing, alignOrDecoration,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
                defaults);
    }

    /**
     * Material3 Text of an AnnotatedString in the compiled call form (TextFieldComposables.linkedText, the icon text
     * of UiHelpers3): the text, colour, inline content and style are passed on; the other slots keep Text's defaults
     * (linkedText sets only the text and colour, defaults mask 524282).
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        AnnotatedTextForward.annotatedText(text, modifier, color,
                inlineContent instanceof java.util.Map ? (java.util.Map) inlineContent : null,
                style instanceof TextStyle ? (TextStyle) style : null, composer, changed & 0x380);
    }

    /** The same Text with a style of the app's typography as the watchlist button reads it (a ColorProvider). */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            long letterSpacing, Object alignOrDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, ColorProvider style, Composer composer, int changed,
            int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, letterSpacing, alignOrDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, (TextStyle) (style == null ? null : style.style), composer, changed,
                changed1, defaults);
    }
}
