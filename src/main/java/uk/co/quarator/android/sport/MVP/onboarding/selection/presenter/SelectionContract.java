package uk.co.quarator.android.sport.MVP.onboarding.selection.presenter;

import java.util.List;

import uk.co.quarator.android.sport.MVP.onboarding.models.ConfirmationTopicModel;
import uk.co.quarator.android.sport.feature.onboarding.models.OnboardingTopic;

/** The onboarding topic selection screen: the topics to pick from, and where a pick leads. */
public interface SelectionContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showTopics(List<OnboardingTopic> topics);

        void openSearch(OnboardingTopic topic);

        void openConfirmation(ConfirmationTopicModel model);
    }

    interface Presenter {
        void start();

        void onTopicSelected(OnboardingTopic topic);
    }
}
