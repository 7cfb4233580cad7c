package uk.co.quarator.android.sport.bastion.widget.model;

import android.content.Context;

/**
 * The hero widget's state: the model last published to it, one state for the app. Publishing only
 * keeps the model: the home screen that showed hero widgets is no part of this build, so nothing
 * reads it here.
 */
public final class WidgetState {
    private static WidgetState instance;

    private WidgetModel published;

    private WidgetState() {
    }

    public static synchronized WidgetState get(Context context) {
        if (instance == null) {
            instance = new WidgetState();
        }
        return instance;
    }

    public synchronized void publish(WidgetModel model) {
        published = model;
    }
}
