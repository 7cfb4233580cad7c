/*
 * Two-argument lambda that, when invoked with a Composer, calls PlaybackOwnerComposables.render
 * again with the owner, content and flags it captured at construction; the Int argument is unboxed
 * and ignored.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAction extends Lambda implements Function2 {
    public final PlaybackOwner $composer;
    public final Function0 $content;
    public final int $changedFlags;

    public ComposeLambdaAction(PlaybackOwner composer, Function0 function0, int i) {
        super(2);
        this.$composer = composer;
        this.$content = function0;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer)obj;
        ((Number)obj2).intValue();
        PlaybackOwner composer = this.$composer;
        Function0 content = this.$content;
        // Bit 1 is ORed into the captured flags before RecomposeScopeImplKt.updateChangedFlags, so
        // render receives the adjusted value rather than the raw one given to the constructor.
        PlaybackOwnerComposables.render(composer, content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
