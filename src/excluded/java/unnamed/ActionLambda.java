/*
 * A two-argument Compose callback that takes a Composer and renders one of two composables with
 * the stored Modifier and flag, then returns Unit. The constructor used fixes the variant. The
 * form with an int flag gives variant 0, and the form with a boolean gives variant 1.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {

    // Selects which composable invoke() renders: 0 for ActionLayout, otherwise PaywallStepRadioButton.
    public final byte variant;
    public final Modifier scope;
    public final boolean flag;

    public ActionLambda(Modifier scope, int changed, int flag) {
        this.variant = 0;
        this.scope = scope;
        // Any nonzero int counts as true, so 2 gives true and 0 gives false.
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte variant = this.variant;
        Composer composer = (Composer) first;
        switch (variant) {
            case 0:
                // The boolean goes back to ActionLayout as 1 or 0.
                ActionLayout.Content(RecomposeScopeImplKt.updateChangedFlags(1), this.flag ? 1 : 0, composer, this.scope);
                return Unit.INSTANCE;
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallStepRadioButton.AnimatedVisibilityContent(this.flag, this.scope, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionLambda(boolean flag, Modifier scope, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.scope = scope;
    }

}
