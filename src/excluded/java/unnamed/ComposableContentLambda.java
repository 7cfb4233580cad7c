/*
 * Stores every argument of an ActionButtonWrapper call so the Compose runtime can run that call
 * again. When invoked with a Composer, it draws the same button from the same captured values and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final EndCardFlow $refFlowForEndCard;
    public final HelperTextContent $helperText;
    public final MonthInfo $toastController;
    public final FollowModalJob $followModalJob;
    public final Modifier $modifier;
    public final LoggerConfig $loggerId;
    public final EndCardIndex $refIndexForEndCard;
    public final boolean $useCompactVariant;
    public final DTCNotificationData $promo;
    public final Function1 $onAction;
    /**
     * Changed-flags mask from the original call. It is reused unchanged on every re-run, so each
     * run starts from the same mask.
     */
    public final int $$changed;

    public ComposableContentLambda(EndCardFlow refFlowForEndCard, HelperTextContent helperText, MonthInfo toastController, FollowModalJob followModalJob, Modifier modifier, LoggerConfig loggerId, EndCardIndex refIndexForEndCard, boolean useCompactVariant, DTCNotificationData promo, Function1 onAction, int changed) {
        this.$refFlowForEndCard = refFlowForEndCard;
        this.$helperText = helperText;
        this.$toastController = toastController;
        this.$followModalJob = followModalJob;
        this.$modifier = modifier;
        this.$loggerId = loggerId;
        this.$refIndexForEndCard = refIndexForEndCard;
        this.$useCompactVariant = useCompactVariant;
        this.$promo = promo;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = this.$$changed;
        // Sets bit 0 of the stored mask before updateChangedFlags normalizes it. For example, a
        // stored 0 or 1 enters as 1, and a stored 4 enters as 5.
        i = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        ComposeUtilsKt.ActionButtonWrapper(this.$refFlowForEndCard, this.$helperText, this.$toastController, this.$followModalJob, this.$modifier, this.$loggerId, this.$refIndexForEndCard, this.$useCompactVariant, this.$promo, this.$onAction, composer, i);
        return Unit.INSTANCE;
    }
}
