/*
 * Captures the arguments of a composable call so the Compose runtime can re-run it. invoke
 * receives the Composer and replays AppUiHelpers.mediaCaption with the stored values in the same
 * order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public final String $label;
    public final List $items;
    public final Function1 $logoWithText;
    public final long $testTag;
    public final float $widthDp;
    public final int $$changed;

    public ContentLambda7(String label, List items, float widthDp, long testTag, Function1 logoWithText, int changed) {
        this.$label = label;
        this.$items = items;
        this.$widthDp = widthDp;
        this.$testTag = testTag;
        this.$logoWithText = logoWithText;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // ORing 1 into $$changed and passing it through updateChangedFlags follows the Compose
        // restart pattern, so the replayed call executes instead of being skipped on its cached
        // change flags.
        AppUiHelpers.mediaCaption(this.$label, this.$items, this.$widthDp, this.$testTag, this.$logoWithText, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
