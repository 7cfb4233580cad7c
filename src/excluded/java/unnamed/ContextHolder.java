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
}
