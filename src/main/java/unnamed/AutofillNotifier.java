package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * Forwards a visibility change of a virtual child view to the {@link AutofillManager}.
 */
public abstract class AutofillNotifier {
    /**
     * virtualId identifies the virtual child inside view. autofillManager must be non-null.
     */
    public static void notifyViewVisibilityChanged(View view, AutofillManager autofillManager, int virtualId, boolean isVisible) {
        autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }
}
