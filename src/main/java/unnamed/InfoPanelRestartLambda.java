/*
 * Stores the ten renderInfoPanel arguments and the changed flags of one call, then replays that
 * exact call when the Compose runtime invokes it with a composer during recomposition. It
 * implements the raw Kotlin Function2 from Java, so invoke takes and returns Object values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs MiscUtils.renderInfoPanel again with the same arguments when its composition scope restarts. */
public final class InfoPanelRestartLambda implements Function2 {
    private final String smallHorizontalPromoTokens;
    private final String touchVisitTimeThresholdSeconds;
    private final String isVisitFromSearchCpc;
    private final boolean showDivider;
    private final ScreenLayoutSpec haloFillSeed;
    private final boolean shadowElevation;
    private final boolean tonalElevation;
    private final Function0 verticalArrangement;
    private final Function0 horizontalAlignment;
    private final Modifier alignment;
    /**
     * These are the changed flags of the captured call; every field stays fixed for the object's
     * life, so each replay uses the same arguments.
     */
    private final int changed;

    public InfoPanelRestartLambda(String smallHorizontalPromoTokens, String touchVisitTimeThresholdSeconds, String isVisitFromSearchCpc, boolean showDivider, ScreenLayoutSpec haloFillSeed, boolean shadowElevation, boolean tonalElevation, Function0 verticalArrangement, Function0 horizontalAlignment, Modifier alignment, int changed) {
        this.smallHorizontalPromoTokens = smallHorizontalPromoTokens;
        this.touchVisitTimeThresholdSeconds = touchVisitTimeThresholdSeconds;
        this.isVisitFromSearchCpc = isVisitFromSearchCpc;
        this.showDivider = showDivider;
        this.haloFillSeed = haloFillSeed;
        this.shadowElevation = shadowElevation;
        this.tonalElevation = tonalElevation;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.alignment = alignment;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored and the composer is cast from Object; or-ing 1 into the
        // stored flags forces the panel to run rather than skip.
        MiscUtils.renderInfoPanel(smallHorizontalPromoTokens, touchVisitTimeThresholdSeconds, isVisitFromSearchCpc, showDivider, haloFillSeed, shadowElevation, tonalElevation, verticalArrangement, horizontalAlignment, alignment, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // A Kotlin Function2 must return a value, so the Java side returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
