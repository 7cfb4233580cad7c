/*
 * A restart block for composition that captures every argument of one TitleWithSubtitle call, plus
 * that call's changed flags. When the runtime invokes it with a composer, it replays the call
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs ComposeHelpers2.TitleWithSubtitle again with the same arguments when its composition scope restarts (the only kind called, 0). */
public final class TitleRestartLambda implements Function2<Composer, Integer, Unit> {
    private final String str;
    private final PromoImage promoImage;
    private final Topic4 topic4;
    private final TitleBadgeModel badge;
    private final Modifier modifier;
    private final Function0 function0;
    /**
     * The changed flags as captured from the original call; the force bit is added only when the
     * call is replayed.
     */
    private final int changed;
    private final byte kind;

    public TitleRestartLambda(String str, PromoImage promoImage, Topic4 topic4, TitleBadgeModel badge, Modifier modifier,
            Function0 function0, int changed, byte kind) {
        this.str = str;
        this.promoImage = promoImage;
        this.topic4 = topic4;
        this.badge = badge;
        this.modifier = modifier;
        this.function0 = function0;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The Integer the runtime passes is not read; only the stored changed value reaches the
     * replayed call.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, the force bit, so the replayed call cannot skip;
        // updateChangedFlags then adjusts the remaining bits for a restart.
        ComposeHelpers2.TitleWithSubtitle(str, promoImage, topic4, badge, modifier, function0, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
