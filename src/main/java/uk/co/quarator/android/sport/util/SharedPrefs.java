package uk.co.quarator.android.sport.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings kept in shared preferences. */
public final class SharedPrefs {
    private static final String PREFS_NAME = "sport_prefs";
    private static final String TUTORIAL_VERSION = "tutorial_version";

    private SharedPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The tutorial version the user last completed, or null when none was. */
    public static Integer getTutorialVersion(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.contains(TUTORIAL_VERSION) ? prefs.getInt(TUTORIAL_VERSION, 0) : null;
    }

    public static void setTutorialVersion(Context context, int version) {
        prefs(context).edit().putInt(TUTORIAL_VERSION, version).apply();
    }
}
