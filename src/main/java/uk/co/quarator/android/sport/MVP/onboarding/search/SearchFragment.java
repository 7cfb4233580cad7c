/*
 * Shows the onboarding topic search. Each edit of the query field goes to the presenter, which
 * searches and answers with showResults, and a tapped result goes back to it and is answered with
 * openConfirmation. The presenter is set before the view is created and started in onViewCreated,
 * which first shows the results for an empty query.
 */
package uk.co.quarator.android.sport.MVP.onboarding.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import uk.co.quarator.android.sport.MVP.onboarding.confirmation.OnboardingConfirmationActivity;
import uk.co.quarator.android.sport.MVP.onboarding.models.ConfirmationTopicModel;
import uk.co.quarator.android.sport.MVP.onboarding.search.presenter.SearchContract;
import uk.co.quarator.android.sport.R;

/**
 * The onboarding topic search view: a query field over a button a sport found. A fragment the
 * system recreates has no presenter and stays empty.
 */
public final class SearchFragment extends Fragment implements SearchContract.View {
    private SearchContract.Presenter presenter;

    public SearchFragment() {
        super(R.layout.fragment_onboarding_search);
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning before the watcher is added keeps a recreated fragment from forwarding queries
        // to a null presenter.
        if (presenter == null) {
            return;
        }
        ((EditText) view.findViewById(R.id.onboarding_search_query)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is sent after each edit, so typing "ten" sends "t", "te" and then
                // "ten", and each reply redraws the results.
                presenter.onQueryChanged(s.toString());
            }
        });
        presenter.start();
    }

    @Override
    public void showResults(List<String> titles) {
        LinearLayout results = requireView().findViewById(R.id.onboarding_search_results);
        // Clearing first keeps earlier results from piling up between queries. Each button keeps
        // its own title, which a click hands back to pick that sport.
        results.removeAllViews();
        for (final String title : titles) {
            Button button = new Button(requireContext());
            button.setText(title);
            button.setOnClickListener(v -> presenter.onResultSelected(title));
            results.addView(button);
        }
    }

    @Override
    public void openConfirmation(ConfirmationTopicModel model) {
        OnboardingConfirmationActivity.Launcher.start(requireContext(), model);
    }
}
