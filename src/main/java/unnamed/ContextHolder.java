package unnamed;

import android.content.Context;

/**
 * Only the context is set at construction, so delegate starts out null.
 */
public final class ContextHolder  {
    public final Context context;
    public ContextDelegate delegate;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * The context under the name the sign-in tab launcher's holder is read by (AuthFlowController
     * casts it to the application): the one context this holder keeps.
     */
    public Context getApplication() {
        return context;
    }
}
