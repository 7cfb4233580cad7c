/*
 * Composable content lambda that lays out a padding modifier with the stored horizontal and
 * vertical amounts, or skips its group when the composer reports that execution is not needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda implements Function2 {
    public final float horizontalPadding, verticalPadding;

    public PaddedContentLambda(float horizontalPadding, float verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed value equal 2, false is passed as the first
        // argument; the lowest bit is passed as the second.
        int i = ((Number) changedArg).intValue();
        // Render only when the change flags require it, otherwise skip the group
        boolean render = composer.shouldExecute((i & 3) != 2, i & 1);
        if (render) {
            float horizontalPadding = this.horizontalPadding;
            float verticalPadding = this.verticalPadding;
            // The padding is applied on top of the empty modifier, and 0 is passed as the final
            // flags argument.
            ComposeRunner.render(PaddingModifiers.padding(EmptyModifier.instance, horizontalPadding, verticalPadding), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
