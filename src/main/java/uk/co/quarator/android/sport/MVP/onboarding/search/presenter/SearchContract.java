package uk.co.quarator.android.sport.MVP.onboarding.search.presenter;

import java.util.List;

import uk.co.quarator.android.sport.MVP.onboarding.models.ConfirmationTopicModel;

/** The onboarding topic search screen: the sports found for the query, and where a pick leads. */
public interface SearchContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showResults(List<String> titles);

        void openConfirmation(ConfirmationTopicModel model);
    }

    interface Presenter {
        void start();

        void onQueryChanged(String query);

        void onResultSelected(String title);
    }
}
