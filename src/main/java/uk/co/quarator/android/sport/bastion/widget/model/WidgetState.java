package uk.co.quarator.android.sport.bastion.widget.model;

import android.content.Context;

/**
 * The hero widget's state, one for the app, that models are published to. The home screen that
 * showed hero widgets is no part of this build, so nothing reads a model and none is kept.
 */
public final class WidgetState {
    private static WidgetState instance;

    private WidgetState() {
    }

    public static synchronized WidgetState get(Context context) {
        if (instance == null) {
            instance = new WidgetState();
        }
        return instance;
    }

    public synchronized void publish(WidgetModel model) {
    }
}
