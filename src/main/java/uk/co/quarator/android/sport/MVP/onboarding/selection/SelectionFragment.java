/*
 * Inflates the selection layout and, once its view exists, asks the presenter to start; the
 * presenter answers through showTopics, which fills the list with one button per topic. A tap
 * hands the topic back to the presenter, which calls openSearch or openConfirmation, and each of
 * these launches an activity from the fragment's context. setPresenter must run before
 * onViewCreated for the topics to appear.
 */
package uk.co.quarator.android.sport.MVP.onboarding.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import uk.co.quarator.android.sport.MVP.onboarding.confirmation.OnboardingConfirmationActivity;
import uk.co.quarator.android.sport.MVP.onboarding.models.ConfirmationTopicModel;
import uk.co.quarator.android.sport.MVP.onboarding.search.OnboardingSearchIntroActivity;
import uk.co.quarator.android.sport.MVP.onboarding.selection.presenter.SelectionContract;
import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.onboarding.models.OnboardingTopic;

/**
 * The onboarding topic selection view: a button a topic. A fragment the system recreates has no
 * presenter and stays empty.
 */
public final class SelectionFragment extends Fragment implements SelectionContract.View {
    private SelectionContract.Presenter presenter;

    public SelectionFragment() {
        super(R.layout.fragment_onboarding_selection);
    }

    @Override
    public void setPresenter(SelectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no presenter, start is skipped and the list stays as the layout inflates it.
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void showTopics(List<OnboardingTopic> topics) {
        // requireView throws if this runs before the view is created or after it is destroyed.
        LinearLayout list = requireView().findViewById(R.id.onboarding_topics);
        // Clearing first makes a repeated showTopics replace the buttons instead of adding a
        // second set.
        list.removeAllViews();
        for (final OnboardingTopic topic : topics) {
            Button button = new Button(requireContext());
            button.setText(topic.getTitle());
            // The presenter field is read when the button is tapped, not when it is built.
            button.setOnClickListener(v -> presenter.onTopicSelected(topic));
            list.addView(button);
        }
    }

    @Override
    public void openSearch(OnboardingTopic topic) {
        OnboardingSearchIntroActivity.Companion.launch(requireContext(), topic);
    }

    @Override
    public void openConfirmation(ConfirmationTopicModel model) {
        OnboardingConfirmationActivity.Launcher.start(requireContext(), model);
    }
}
