package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Compose's Box in the compiled call form MultiKindLambda uses (kinds 9 and 10): modifier,
 * alignment and content, with Box's own changed flags and defaults mask (bit 0 the modifier, bit 1
 * the alignment, bit 2 the min-constraints flag, which the callers always leave at its default).
 */
public final class Containers {
    private Containers() {
    }

    public static void wrap(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier == null ? Modifier.Companion : modifier, alignment == null ? Alignment.Companion.getTopStart() : alignment,
                false, content, composer, changed, defaults | 4);
    }
}
