package uk.co.quarator.android.sport.MVP.onboarding.selection.presenter;

import uk.co.quarator.android.sport.MVP.onboarding.analytics.OnboardingAnalytics;
import uk.co.quarator.android.sport.feature.onboarding.OnboardingFeature;
import uk.co.quarator.android.sport.feature.onboarding.models.OnboardingTopic;

/**
 * Shows the onboarding feature's topics. A picked topic is tracked; a searchable one leads to the
 * search, any other straight to its confirmation. It gives itself to the view, which starts it
 * once it is ready.
 */
public final class SelectionPresenter implements SelectionContract.Presenter {
    private final SelectionContract.View view;
    private final OnboardingFeature feature;
    private final OnboardingAnalytics analytics;

    public SelectionPresenter(SelectionContract.View view, OnboardingFeature feature, OnboardingAnalytics analytics) {
        this.view = view;
        this.feature = feature;
        this.analytics = analytics;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showTopics(feature.getTopics());
    }

    @Override
    public void onTopicSelected(OnboardingTopic topic) {
        analytics.trackActionWithDetails(OnboardingAnalytics.SELECTION_SCREEN, topic.getTitle(), topic.getCategory());
        if (topic.isSearchable()) {
            view.openSearch(topic);
        } else {
            view.openConfirmation(feature.confirmationFor(topic.getTitle(), topic.getCategory()));
        }
    }
}
