/*
 * Replays a ScrimOverlay call with the arguments it captured each time it is invoked with a
 * Composer, and always returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateWrapper implements Function2 {
    public final Modifier owner;
    public final TextStyle2 modifier;
    public final Function0 content;
    public final RestartableComposableLambda style;
    public final int flags;
    public final boolean enabled;

    public UpdateWrapper(Modifier modifier, TextStyle2 textStyle2, Function0 function0, RestartableComposableLambda restartableComposableLambda, int i, int i2) {
        this.owner = modifier;
        this.modifier = textStyle2;
        this.content = function0;
        this.style = restartableComposableLambda;
        this.flags = i;
        // The second int is kept only as nonzero or not and goes back to ScrimOverlay as 1 or 0,
        // so 5 arrives as 1.
        this.enabled = i2 != 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 into the stored flags sets their lowest bit before
        // RecomposeScopeImplKt.updateChangedFlags adjusts them.
        UiUtils.ScrimOverlay(this.owner, this.modifier, this.content, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
