/*
 * Holds the arguments of one ComposeHelpers2.LabelWithIcon call so Compose can replay it: invoke
 * calls LabelWithIcon again with the stored text, badge info, icon spec, height fraction and
 * alpha.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ComposeHelpers2.LabelWithIcon again with the same arguments when its composition scope restarts. */
public final class LabelRestartLambda implements Function2 {
    private final String str;
    private final TitleBadgeInfo badgeInfo;
    private final IconSpec iconSpec;
    private final float heightFraction;
    private final float alpha;
    /**
     * The caller's changed flags from the original call, kept for each replay.
     */
    private final int changed;

    public LabelRestartLambda(String str, TitleBadgeInfo badgeInfo, IconSpec iconSpec, float heightFraction, float alpha, int changed) {
        this.str = str;
        this.badgeInfo = badgeInfo;
        this.iconSpec = iconSpec;
        this.heightFraction = heightFraction;
        this.alpha = alpha;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 marks the replay as forced before updateChangedFlags adjusts the flags;
        // the composer comes in untyped and is cast, and the second argument is not read.
        ComposeHelpers2.LabelWithIcon(str, badgeInfo, iconSpec, heightFraction, alpha, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
