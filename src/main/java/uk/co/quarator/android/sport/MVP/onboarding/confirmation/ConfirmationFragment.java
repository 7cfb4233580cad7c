/*
 * Displays the onboarding confirmation its presenter sends: the confirmation texts, the card for a
 * discoverable feature, and the hand-off to the main screen. The presenter is handed in before the
 * view is created. onViewCreated wires the button to it and starts it, and the presenter then
 * calls the show methods and, after a confirm, openMain.
 */
package uk.co.quarator.android.sport.MVP.onboarding.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uk.co.quarator.android.sport.MVP.onboarding.confirmation.presenter.ConfirmationContract;
import uk.co.quarator.android.sport.MainActivity;
import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.intents.discovery.DiscoverableFeature;

/**
 * The onboarding confirmation view: the confirmation texts and button, and the pointer to where
 * alerts are found. A fragment the system recreates has no presenter and stays empty.
 */
public final class ConfirmationFragment extends Fragment implements ConfirmationContract.View {
    private ConfirmationContract.Presenter presenter;

    public ConfirmationFragment() {
        super(R.layout.fragment_onboarding_confirmation);
    }

    @Override
    public void setPresenter(ConfirmationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            // The click forwards to onConfirmed, so without a presenter the button is left with no
            // listener and does nothing.
            view.findViewById(R.id.onboarding_confirmation_button).setOnClickListener(v -> presenter.onConfirmed());
            presenter.start();
        }
    }

    @Override
    public void showConfirmation(String title, String detail, String buttonText) {
        ((TextView) requireView().findViewById(R.id.onboarding_confirmation_title)).setText(title);
        ((TextView) requireView().findViewById(R.id.onboarding_confirmation_detail)).setText(detail);
        ((Button) requireView().findViewById(R.id.onboarding_confirmation_button)).setText(buttonText);
    }

    /**
     * Fills the feature's title, description and icon resource; the presenter calls this on every
     * start, even when it has no model.
     */
    @Override
    public void showDiscoverableFeature(DiscoverableFeature feature) {
        ((TextView) requireView().findViewById(R.id.onboarding_discoverable_title)).setText(feature.getTitle());
        ((TextView) requireView().findViewById(R.id.onboarding_discoverable_description)).setText(feature.getDescription());
        ((ImageView) requireView().findViewById(R.id.onboarding_discoverable_icon)).setImageResource(feature.getIcon());
    }

    @Override
    public void openMain() {
        // With CLEAR_TOP, screens above a main screen already in the task are closed, so finishing
        // onboarding does not leave them on the back stack. No start data is passed.
        MainActivity.start(requireContext(), null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
