package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material 3's buttons in the compiled call forms of the app's composables. The changed flags and
 * defaults masks are Material 3's own (one slot per parameter in its order: onClick, modifier,
 * enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); a
 * parameter the call form leaves out is passed as null with its defaults bit set by the caller.
 */
public final class Buttons {
    private Buttons() {
    }

    /** Button without an interaction source (the follow button): Activity2.button. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        Activity2.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, defaults);
    }

    /** TextButton without elevation, border or interaction source (the modal web view button). */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content,
                composer, changed, defaults);
    }

    /**
     * OutlinedButton in the form the action card calls, with no defaults mask: the call passes
     * Compose's placeholders (false, null) for the arguments it leaves at their defaults, so enabled
     * false, a null shape and a null padding take OutlinedButton's defaults, as do elevation and the
     * interaction source, which the form leaves out.
     */
    public static void outlined(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed) {
        int defaults = (1 << 5) | (1 << 8);
        if (!enabled) {
            defaults |= 1 << 2;
        }
        if (shape == null) {
            defaults |= 1 << 3;
        }
        if (contentPadding == null) {
            defaults |= 1 << 7;
        }
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null, content,
                composer, changed, defaults);
    }
}
