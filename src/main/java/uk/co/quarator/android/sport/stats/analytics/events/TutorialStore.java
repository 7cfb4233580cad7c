package uk.co.quarator.android.sport.stats.analytics.events;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, for each tutorial, the furthest page the user reached, for analytics.
 */
public final class TutorialStore {
    private static TutorialStore instance;

    private final SharedPreferences prefs;

    private TutorialStore(Context context) {
        prefs = context.getSharedPreferences("tutorial_progress", Context.MODE_PRIVATE);
    }

    public static synchronized TutorialStore getInstance(Context context) {
        if (instance == null) {
            instance = new TutorialStore(context.getApplicationContext());
        }
        return instance;
    }

    /** Records the page reached; a page below the furthest one recorded leaves it as it is. */
    public void recordProgress(String tutorialId, int page) {
        if (page > getProgress(tutorialId)) {
            prefs.edit().putInt(tutorialId, page).apply();
        }
    }

    /** The furthest page recorded for the tutorial, 0 when none was. */
    public int getProgress(String tutorialId) {
        return prefs.getInt(tutorialId, 0);
    }
}
