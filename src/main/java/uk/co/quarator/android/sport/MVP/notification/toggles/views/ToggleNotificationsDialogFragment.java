/*
 * Shows one sport's alert switch on a dialog screen and passes the user's flips to the presenter,
 * which answers through showAlerts. The presenter must be set before the view is created for
 * onViewCreated to start it.
 */
package uk.co.quarator.android.sport.MVP.notification.toggles.views;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uk.co.quarator.android.sport.MVP.notification.toggles.ToggleNotificationsContract;
import uk.co.quarator.android.sport.R;

/**
 * The dialog view of a sport's alert toggle. Its done button closes the dialog screen, the only
 * way out besides back. A fragment the system recreates has no presenter and stays empty.
 */
public final class ToggleNotificationsDialogFragment extends Fragment implements ToggleNotificationsContract.View {
    private ToggleNotificationsContract.Presenter presenter;

    public ToggleNotificationsDialogFragment() {
        super(R.layout.fragment_toggle_notifications_dialog);
    }

    @Override
    public void setPresenter(ToggleNotificationsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The done button is wired even without a presenter, so a recreated, empty dialog can
        // still be closed by finishing its host activity.
        view.findViewById(R.id.toggle_notifications_done).setOnClickListener(v -> requireActivity().finish());
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void showAlerts(String sportId, boolean enabled) {
        ((TextView) requireView().findViewById(R.id.toggle_notifications_title)).setText(sportId);
        CompoundButton toggle = requireView().findViewById(R.id.toggle_notifications_switch);
        // The listener is detached while the checked state is set. Otherwise showing the
        // presenter's state would count as a user flip and call onAlertsToggled again from inside
        // its own reply. It is put back once the switch shows the state.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(enabled);
        toggle.setOnCheckedChangeListener((button, checked) -> presenter.onAlertsToggled(checked));
    }
}
