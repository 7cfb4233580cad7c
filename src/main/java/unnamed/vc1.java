package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/**
 * Compose's padding(start, top, end, bottom) with its defaults mask under the short name the
 * compiled composables call (ComposeUtils3's text block: vc1.I), as Paddings.padding.
 */
public final class vc1 {
    private vc1() {
    }

    public static Modifier I(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom, defaults);
    }

    /** Compose's padding(PaddingValues) (Paddings.paddingValues; UiHelpers.kt's contentBox: vc1.D). */
    public static Modifier D(Modifier modifier, PaddingValues padding) {
        return Paddings.paddingValues(modifier, padding);
    }
}
