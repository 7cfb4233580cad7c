package uk.co.quarator.android.sport.analytics;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Page-view tracking of the older screens: a screen attaches itself when it shows and names the
 * page it tracks, which is logged with the screen that tracked it. Screens that name no page are
 * counted by their activity's class.
 */
public final class ScreenTracker {
    private static String attachedScreen;

    private ScreenTracker() {
    }

    public static void attach(Activity activity) {
        attachedScreen = activity.getClass().getName();
    }

    public static void trackScreen(Activity activity, String pageName) {
        attach(activity);
        Log.i("ScreenTracker", "page view: " + pageName + " (" + attachedScreen + ")");
    }

    public static void track(AppCompatActivity activity) {
        Log.d("ScreenTracker", "Screen view: " + activity.getClass().getSimpleName());
    }
}
