package uk.co.quarator.android.sport.MVP.onboarding.confirmation.presenter;

import uk.co.quarator.android.sport.MVP.onboarding.analytics.OnboardingAnalytics;
import uk.co.quarator.android.sport.MVP.onboarding.models.ConfirmationTopicModel;
import uk.co.quarator.android.sport.feature.notification.NotificationsFeature;
import uk.co.quarator.android.sport.intents.discovery.DiscoverableFeature;

/**
 * Shows the picked sport's confirmation and where alerts are found later. Confirming turns on the
 * alerts of the sport (its asset name), is tracked, and leads to the main screen. Without a model
 * the view keeps its layout and confirming only leads on. It gives itself to the view, which
 * starts it once it is ready.
 */
public final class ConfirmationPresenter implements ConfirmationContract.Presenter {
    private final ConfirmationContract.View view;
    private final ConfirmationTopicModel model;
    private final NotificationsFeature notifications;
    private final DiscoverableFeature discoverableFeature;
    private final OnboardingAnalytics analytics;

    public ConfirmationPresenter(ConfirmationContract.View view, ConfirmationTopicModel model, NotificationsFeature notifications,
            DiscoverableFeature discoverableFeature, OnboardingAnalytics analytics) {
        this.view = view;
        this.model = model;
        this.notifications = notifications;
        this.discoverableFeature = discoverableFeature;
        this.analytics = analytics;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        if (model != null) {
            view.showConfirmation(model.getConfirmationTitle(), model.getDetail(), model.getButtonText());
        }
        view.showDiscoverableFeature(discoverableFeature);
    }

    @Override
    public void onConfirmed() {
        if (model != null) {
            notifications.setEnabled(model.getAssetName(), true);
            analytics.trackActionWithDetails(OnboardingAnalytics.CONFIRMATION_SCREEN, model.getTitle(), model.getCategory());
        }
        view.openMain();
    }
}
