package unnamed;

import android.content.Context;

/** The player's default way from the embedded view to full screen, in the given context. */
public final class DefaultFullScreenNavigation implements FullScreenNavigationAction {
    public final Context context;
    public final byte kind;

    public DefaultFullScreenNavigation(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
