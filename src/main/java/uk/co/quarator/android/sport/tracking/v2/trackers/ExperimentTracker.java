package uk.co.quarator.android.sport.tracking.v2.trackers;

import android.content.Context;
import android.util.Log;

import uk.co.quarator.android.sport.feature.experiment.Experiment;

/**
 * Tracks a screen's views and actions under the experiment and variant the user is in. With no
 * experiment the events are tracked without one.
 */
public final class ExperimentTracker {
    private final Context context;
    private final Experiment experiment;

    public ExperimentTracker(Context context, Experiment experiment) {
        this.context = context;
        this.experiment = experiment;
    }

    public void trackScreenView() {
        track("view");
    }

    public void trackAction(String action) {
        track(action);
    }

    private void track(String event) {
        String screen = context.getClass().getSimpleName();
        if (experiment != null) {
            Log.i("ExperimentTracker", screen + " " + event + " (" + experiment.getName() + ": " + experiment.getVariant() + ")");
        } else {
            Log.i("ExperimentTracker", screen + " " + event);
        }
    }
}
