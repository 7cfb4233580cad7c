package uk.co.quarator.android.sport.feature.cast.ui.castbutton;

/**
 * A cast button as its controller sees it: it shows the connection state it is told, and tells its
 * listener when it is clicked, shown, hidden or detached.
 */
public interface CastButtonDisplay {

    interface Listener {
        void onCastButtonClicked();

        void onDetached();

        void onVisible();

        void onHidden();
    }

    void showDisconnected();

    void showConnected();

    void showConnecting();

    void setCastButtonListener(Listener listener);
}
