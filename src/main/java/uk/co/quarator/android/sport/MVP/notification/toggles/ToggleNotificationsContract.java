package uk.co.quarator.android.sport.MVP.notification.toggles;

/** The alert toggle screens, full-screen and dialog: one sport's alerts, on or off. */
public interface ToggleNotificationsContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showAlerts(String sportId, boolean enabled);
    }

    interface Presenter {
        /** Shows the sport's alerts on the view, once the view is ready. */
        void start();

        /** The user turned the sport's alerts on or off. */
        void onAlertsToggled(boolean enabled);
    }
}
