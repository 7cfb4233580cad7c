package uk.co.quarator.android.sport.analytics;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/** Counts a view of an older screen, named by its activity's class. */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void track(AppCompatActivity activity) {
        Log.d("ScreenTracker", "Screen view: " + activity.getClass().getSimpleName());
    }
}
