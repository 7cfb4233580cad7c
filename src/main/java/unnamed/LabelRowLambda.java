/*
 * Lays out the small label's row as a composable lambda: invoke hands the stored text and icon
 * lambdas to JsonComposables.labelRow, or skips the group when Compose reports no change and the
 * composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The small label's row (JsonUtils.2 renderLabel): the icon, when there is one, then the text. */
public final class LabelRowLambda implements Function2<Composer, Integer, Unit> {
    private final Function2 text;
    private final Function2 icon;
    private final int kind;

    public LabelRowLambda(Function2 text, Function2 icon, int kind) {
        this.text = text;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits equal to 2 mean nothing changed, so skipping is allowed; otherwise the row
        // is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            JsonComposables.labelRow(text, icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
