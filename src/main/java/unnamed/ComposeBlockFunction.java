/*
 * Restart block that calls one of two composables again with the arguments it captured, chosen by
 * kind. Kind 5 calls ComposeHelper.drawToggleButton with the string, the flag and two Function0
 * callbacks. Any other kind, which the second constructor sets to 6, calls
 * ComposeUtils3.ScaleAwareContent. Neither branch uses the incoming changed value beyond unboxing
 * it. Each passes a fixed constant through updateChangedFlags instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockFunction implements Function2 {
    /**
     * kind picks the invoke branch. first, second and third hold different types for each kind,
     * and each branch casts them back in the slots its constructor filled.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Kind 5 layout: the string goes in first (read back as the code), and the two Function0
     * callbacks go in second and third.
     */
    public ComposeBlockFunction(String routeName, boolean isSignedIn, Function0 onSignInRequired, Function0 onAuthenticated, int i) {
        this.kind = 5;
        this.first = routeName;
        this.flag = isSignedIn;
        this.second = onSignInRequired;
        this.third = onAuthenticated;
    }

    /**
     * Kind 6 layout: the ElectionUSMidterms20262 argument goes in third and the Function1 goes in
     * first, which the default branch reads back in the same slots.
     */
    public ComposeBlockFunction(ElectionUSMidterms20262 onDismiss, boolean isLandscape, Function0 onDownloadPdf, Function1 onVisitWebsite, int i) {
        this.kind = 6;
        this.third = onDismiss;
        this.flag = isLandscape;
        this.second = onDownloadPdf;
        this.first = onVisitWebsite;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 5: {
                String code = (String) this.first;
                Function0 onCancel = (Function0) this.second;
                Function0 onRedeem = (Function0) this.third;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // Kind 5 passes the constant 1 and kind 6 passes 9, whatever the caller's changed
                // value.
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelper.drawToggleButton(code, this.flag, onCancel, onRedeem, c, updatedFlags5);
                return Unit.INSTANCE;
            }
            default: {
                ElectionUSMidterms20262 target = (ElectionUSMidterms20262) this.third;
                Function0 onDownloadPdf = (Function0) this.second;
                Function1 onVisitWebsite = (Function1) this.first;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(9);
                ComposeUtils3.ScaleAwareContent(target, this.flag, onDownloadPdf, onVisitWebsite, c, updatedFlags6);
                return Unit.INSTANCE;
            }
        }
    }
}
