package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A merged holder of the compiled composables: ThemedSurface is material3's
 * IconButton (onClick, modifier, enabled, colors, interaction source, content) in the compiled call
 * form ContentLambda2's expand/collapse toggle uses. Its call sites were compiled against a later
 * IconButton that has a shape parameter before the content: the content's changed bits (slot 6)
 * and the shape's default bit (5) are left out, so the content is compared as usual.
 */
public final class NumberOps {
    private NumberOps() {
    }

    public static void ThemedSurface(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, content, composer, changed & 0xFFFF, defaults & 0x1F);
    }
}
