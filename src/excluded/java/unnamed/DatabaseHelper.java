package unnamed;

import android.content.Context;

public final class DatabaseHelper extends ContentBase {
    /**
     * Adds nothing beyond passing the Context to ContentBase.
     */
    public DatabaseHelper(Context context) {
        super(context);
    }
}
