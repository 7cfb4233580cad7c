package uk.co.quarator.android.sport.MVP.onboarding.confirmation.presenter;

import uk.co.quarator.android.sport.intents.discovery.DiscoverableFeature;

/**
 * The onboarding confirmation screen: the picked sport's confirmation, a pointer to where alerts
 * are found later, and the way on to the main screen.
 */
public interface ConfirmationContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showConfirmation(String title, String detail, String buttonText);

        void showDiscoverableFeature(DiscoverableFeature feature);

        void openMain();
    }

    interface Presenter {
        void start();

        void onConfirmed();
    }
}
