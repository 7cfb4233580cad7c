package unnamed;

import android.content.Context;

public final class DatabaseHelper extends ContentBase {
    /**
     * Adds nothing beyond passing the Context to ContentBase.
     */
    public DatabaseHelper(Context context) {
        super(context);
        // The file name is not shown: the app's default preferences file.
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The app's preferences, where onboarding records that it is complete. */
    public final Object preferences;
}
