/*
 * Draws the small label's icon as a composable lambda: invoke renders JsonComposables.labelIcon
 * with the stored colour, icon and style, or skips the whole group when Compose reports nothing
 * changed and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The small label's icon (JsonUtils.2 renderLabel, kind 1), in the label's colour. */
public final class LabelIconLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final long color;
    private final LabelIcon icon;
    private final TextStyle style;

    public LabelIconLambda(int kind, long color, LabelIcon icon, TextStyle style) {
        this.kind = kind;
        this.color = color;
        this.icon = icon;
        this.style = style;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits equal to 2 mean the caller marked the inputs unchanged, so the composer may
        // skip; any other value makes the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 as the changed flags leaves labelIcon to compare its own inputs.
            JsonComposables.labelIcon(color, icon, style, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
