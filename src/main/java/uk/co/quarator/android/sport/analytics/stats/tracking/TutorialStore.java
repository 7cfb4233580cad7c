package uk.co.quarator.android.sport.analytics.stats.tracking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user has been through the app's tutorial, which page views report as their tutorial
 * state ("completed" or "not_completed").
 */
public final class TutorialStore {
    private static final String PREFS = "tutorial_store";
    private static final String KEY_COMPLETED = "completed";
    private static TutorialStore instance;

    private final SharedPreferences preferences;

    private TutorialStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized TutorialStore getInstance(Context context) {
        if (instance == null) {
            instance = new TutorialStore(context);
        }
        return instance;
    }

    public String getState() {
        return preferences.getBoolean(KEY_COMPLETED, false) ? "completed" : "not_completed";
    }
}
