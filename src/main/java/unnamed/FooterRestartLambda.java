/*
 * Keeps the footer model and click handler of one UtilityHelpers.HeadToHeadFooter call so the
 * composition can run the footer again with them when its scope restarts. invoke ignores the Int
 * it receives and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes UtilityHelpers.HeadToHeadFooter with the footer and click handler it ran with (kind 5).
 */
public final class FooterRestartLambda implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final HeadToHeadFooterModel footer;
    private final Function1<Object, Object> onClick;

    public FooterRestartLambda(byte kind, int changed, HeadToHeadFooterModel footer, Function1<Object, Object> onClick) {
        this.kind = kind;
        this.changed = changed;
        this.footer = footer;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the stored changed flags before updateChangedFlags turns them into the
        // flags for the rerun.
        UtilityHelpers.HeadToHeadFooter(footer, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
