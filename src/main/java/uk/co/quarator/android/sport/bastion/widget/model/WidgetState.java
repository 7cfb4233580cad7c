package uk.co.quarator.android.sport.bastion.widget.model;

import android.content.Context;

/**
 * The hero widget's state on the device's home screen: the model last published to it. One state
 * serves the app; the device's home reads the published model where it shows a hero widget.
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
