/*
 * Shows a group's title and the names of its entries, as its presenter sends them. The presenter
 * is handed in through setPresenter before the view exists. onViewCreated starts it, and the
 * presenter then calls back into showTitle and showEntries, which both read the inflated view.
 */
package uk.co.quarator.android.sport.MVP.notification.group;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import uk.co.quarator.android.sport.R;

/**
 * The view of the group alert settings screen. A fragment the system recreates has no presenter
 * and stays empty.
 */
public final class GroupNotificationFragment extends Fragment implements GroupNotificationContract.View {
    private GroupNotificationContract.Presenter presenter;

    public GroupNotificationFragment() {
        super(R.layout.fragment_group_notification);
    }

    @Override
    public void setPresenter(GroupNotificationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is started only now, because showTitle and showEntries go through
        // requireView, which throws before the view exists.
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void showTitle(String title) {
        ((TextView) requireView().findViewById(R.id.group_title)).setText(title);
    }

    @Override
    public void showEntries(List<String> entryNames) {
        LinearLayout entries = requireView().findViewById(R.id.group_entries);
        // Clearing first means each call replaces the list rather than adding to it, and an empty
        // list leaves the container empty.
        entries.removeAllViews();
        for (String name : entryNames) {
            TextView entry = new TextView(requireContext());
            entry.setText(name);
            entries.addView(entry);
        }
    }
}
