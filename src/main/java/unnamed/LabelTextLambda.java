/*
 * Draws the small label's text as a composable lambda: invoke renders JsonComposables.labelText
 * with the stored colour, variant and text, or skips the group when Compose reports it unchanged
 * and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The small label's text (JsonUtils.2 renderLabel, kind 0): the text in the label's colour. */
public final class LabelTextLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final long color;
    private final LabelVariant variant;
    private final String text;

    public LabelTextLambda(int kind, long color, LabelVariant variant, String text) {
        this.kind = kind;
        this.color = color;
        this.variant = variant;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits equal to 2 mean the caller saw no change, so the group may be skipped;
        // otherwise the text is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            JsonComposables.labelText(color, variant, text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
