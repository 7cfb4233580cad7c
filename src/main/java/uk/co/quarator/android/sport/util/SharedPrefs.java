package uk.co.quarator.android.sport.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older screens' stored settings, in the app's "sport_prefs" shared preferences.
 */
public final class SharedPrefs {
    private static final String PREFS = "sport_prefs";
    private static final String KEY_WHITELIST = "url_whitelist";
    private static final String TUTORIAL_VERSION = "tutorial_version";

    private SharedPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The in-app browser's whitelist document (a JSON array; empty when none is stored). */
    public static String loadWhitelist(Context context) {
        return prefs(context).getString(KEY_WHITELIST, "[]");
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
