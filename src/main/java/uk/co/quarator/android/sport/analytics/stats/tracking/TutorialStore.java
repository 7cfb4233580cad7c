package uk.co.quarator.android.sport.analytics.stats.tracking;

import android.content.Context;

import uk.co.quarator.android.sport.util.SharedPrefs;

/**
 * Whether the user has been through the app's tutorial, which page views report as their tutorial
 * state ("completed" or "not_completed"): the tutorial's Done stores the version it completed.
 */
public final class TutorialStore {
    private static TutorialStore instance;

    private final Context context;

    private TutorialStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TutorialStore getInstance(Context context) {
        if (instance == null) {
            instance = new TutorialStore(context);
        }
        return instance;
    }

    public String getState() {
        return SharedPrefs.getTutorialVersion(context) != null ? "completed" : "not_completed";
    }
}
