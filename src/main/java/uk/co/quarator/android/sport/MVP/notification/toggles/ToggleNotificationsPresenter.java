package uk.co.quarator.android.sport.MVP.notification.toggles;

import uk.co.quarator.android.sport.feature.notification.NotificationsFeature;
import uk.co.quarator.android.sport.feature.notification.models.NotificationModel;
import uk.co.quarator.android.sport.tracking.v2.push.PushTracking;

/**
 * Shows one sport's alerts and turns them on or off through the notification feature. A change is
 * tracked as an event named by the location the screen was opened from. It gives itself to the
 * view, which starts it once it is ready.
 */
public final class ToggleNotificationsPresenter implements ToggleNotificationsContract.Presenter {
    private final ToggleNotificationsContract.View view;
    private final NotificationsFeature feature;
    private final PushTracking tracker;
    private final String location;
    private NotificationModel model;

    public ToggleNotificationsPresenter(ToggleNotificationsContract.View view, NotificationModel model,
            NotificationsFeature feature, PushTracking tracker, String location) {
        this.view = view;
        this.model = model;
        this.feature = feature;
        this.tracker = tracker;
        this.location = location;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showAlerts(model.getSportId(), model.isEnabled());
    }

    @Override
    public void onAlertsToggled(boolean enabled) {
        model = feature.setEnabled(model.getSportId(), enabled);
        if (location != null) {
            tracker.trackEvent(location);
        }
        view.showAlerts(model.getSportId(), model.isEnabled());
    }
}
