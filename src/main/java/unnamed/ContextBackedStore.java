package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A store kept in the application's shared preferences (kind 3 is the session manager's). */
public final class ContextBackedStore {
    // The preference file name is not shown by the code; this is a plain name.
    private static final String FILE = "session_store";
    public final SharedPreferences preferences;
    public final byte kind;

    public ContextBackedStore(Context context, byte kind) {
        this.preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.kind = kind;
    }
}
