/*
 * Function1 that sets accessibility semantics on a SemanticsPropertyReceiver: a content
 * description, role 0 and a click action, with the label chosen by the primary flag. Mode 0 and
 * every other mode differ only in the byte tag given to the FlowAdapter that wraps action.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionConfigurer implements Function1 {
    public final byte mode;
    public final boolean primary;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0 action;

    public SelectionConfigurer(boolean primary, String primaryLabel, String secondaryLabel, Function0 action, byte mode) {
        this.mode = mode;
        this.primary = primary;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode == 0) {
            SemanticsPropertyReceiver mediaRequest = (SemanticsPropertyReceiver) obj;
            // getClass() makes a null receiver fail with a NullPointerException before any setter
            // runs.
            mediaRequest.getClass();
            // The same label serves as both the description and the click-action label. For
            // example, primary false picks secondaryLabel for both.
            SemanticsSetters.setContentDescription(mediaRequest, this.primary ? this.primaryLabel : this.secondaryLabel);
            SemanticsSetters.setRole(mediaRequest, 0);
            SemanticsSetters.setClickAction(mediaRequest, this.primary ? this.primaryLabel : this.secondaryLabel, new FlowAdapter(this.action, (byte) 25));
            return Unit.INSTANCE;
        }
        // Every mode other than 0 takes this branch.
        SemanticsPropertyReceiver mediaRequest2 = (SemanticsPropertyReceiver) obj;
        mediaRequest2.getClass();
        SemanticsSetters.setContentDescription(mediaRequest2, this.primary ? this.primaryLabel : this.secondaryLabel);
        SemanticsSetters.setRole(mediaRequest2, 0);
        SemanticsSetters.setClickAction(mediaRequest2, this.primary ? this.primaryLabel : this.secondaryLabel, new FlowAdapter(this.action, (byte) 28));
        return Unit.INSTANCE;
    }
}
