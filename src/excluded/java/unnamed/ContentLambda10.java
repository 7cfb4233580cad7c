/*
 * Composable content function that, when invoked with a Composer, calls TopicChip with the
 * captured text, modifier, start padding and end padding, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    public final float $startPadding;
    public final float $endPadding;

    /**
     * The flags argument is not stored.
     */
    public ContentLambda10(String text, Modifier modifier, float startPadding, float endPadding, int flags) {
        this.$text = text;
        this.$modifier = modifier;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 1, and the Integer argument is only checked for
        // null.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SharedUtils2.TopicChip(this.$text, this.$modifier, this.$startPadding, this.$endPadding, composer, changed);
        return Unit.INSTANCE;
    }
}
