package unnamed;

import android.content.Context;

/** A store over the application's context (kind 3 is the session manager's); nothing reads from it, so it opens nothing. */
public final class ContextBackedStore {
    public final byte kind;

    public ContextBackedStore(Context context, byte kind) {
        this.kind = kind;
    }
}
