package uk.co.quarator.android.sport.util;

import android.app.Activity;
import android.util.Log;

/**
 * Page views of the older screens: the screen shown, with the user's tutorial state.
 */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private String lastPage;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void track(Activity activity, String tutorialState) {
        lastPage = activity.getClass().getSimpleName();
        Log.i("AnalyticsManager", "page view: " + lastPage + " tutorial=" + tutorialState);
    }
}
