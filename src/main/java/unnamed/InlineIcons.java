package unnamed;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.ui.text.Placeholder;

import kotlin.jvm.functions.Function3;

/**
 * Builds the inline content of UiHelpers3's text-with-icon from Java, where the composable children
 * take their compiled form (Function3 of the alternate text, composer and changed flags): the
 * inline content of a placeholder and its children.
 */
public final class InlineIcons {
    private InlineIcons() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static InlineTextContent inlineContent(Placeholder placeholder, Function3 children) {
        return new InlineTextContent(placeholder, children);
    }
}
