package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * The panel of JsonUtils.2 (renderPanel) in the compiled call form: leading slot, modifier, content,
 * an unused slot (null at the call), elevation, shape, colours and interaction source, drawn by
 * JsonComposables.panel (the interaction source is the content's).
 */
public final class PanelLayout {
    private PanelLayout() {
    }

    @SuppressWarnings("rawtypes")
    public static void render(Function2 leading, Modifier modifier, Function2 content, Object extra, float elevation,
            Shape shape, PanelColors colors, MutableInteractionSource interactionSource, Composer composer,
            int changed) {
        JsonComposables.panel(leading, modifier, content, extra, elevation, shape, colors, composer, 0);
    }
}
