package uk.co.quarator.android.sport.MVP.onboarding.search.presenter;

import uk.co.quarator.android.sport.MVP.onboarding.analytics.OnboardingAnalytics;
import uk.co.quarator.android.sport.feature.onboarding.OnboardingFeature;
import uk.co.quarator.android.sport.feature.onboarding.models.OnboardingTopic;

/**
 * Searches the onboarding feature's sports as the query changes, starting with them all. A picked
 * sport is tracked and leads to its confirmation, in the searched topic's category. It gives
 * itself to the view, which starts it once it is ready.
 */
public final class SearchPresenter implements SearchContract.Presenter {
    private final SearchContract.View view;
    private final OnboardingTopic topic;
    private final OnboardingFeature feature;
    private final OnboardingAnalytics analytics;

    public SearchPresenter(SearchContract.View view, OnboardingTopic topic, OnboardingFeature feature, OnboardingAnalytics analytics) {
        this.view = view;
        this.topic = topic;
        this.feature = feature;
        this.analytics = analytics;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showResults(feature.search(""));
    }

    @Override
    public void onQueryChanged(String query) {
        view.showResults(feature.search(query));
    }

    @Override
    public void onResultSelected(String title) {
        analytics.trackActionWithDetails(OnboardingAnalytics.SEARCH_SCREEN, title, topic.getCategory());
        view.openConfirmation(feature.confirmationFor(title, topic.getCategory()));
    }
}
