/*
 * Subclass of BaseContextView whose constructor passes the context to a not-null check once super
 * has run.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundView extends BaseContextView {
    public ContextBoundView(Context context) {
        super(context);
        ComposeUtils5.checkNotNullWithMessage(context, "Context cannot be null");
    }
}
