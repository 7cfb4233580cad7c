package unnamed;

import android.content.Context;

/** The player's default accessibility state, read in the given context. */
public final class DefaultAccessibility implements Accessibility {
    public final Context context;
    public final byte kind;

    public DefaultAccessibility(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
