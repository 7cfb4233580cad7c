package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The panel's default leading (kind 0) and trailing (kind 1) slots (JsonUtils.2 renderPanel): each
 * draws in the panel's content colour. The original slots are not shown: each is a dot of that colour.
 */
public final class ColorContentLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final long color;

    public ColorContentLambda(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            JsonComposables.colorDot(color, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
