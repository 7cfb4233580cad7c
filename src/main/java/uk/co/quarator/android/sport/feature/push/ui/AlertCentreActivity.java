/*
 * Shows the push alert list, a busy panel or an unavailable panel, chosen from device
 * connectivity, whether push is enabled and the push feature's numeric state. While resumed, the
 * activity is registered with the feature as both a screen listener and a push-state listener.
 * Every callback funnels into updateState, which calls exactly one of showBusy, showList or
 * showUnavailable. showList builds a fresh adapter from the feature's list data and opens the
 * feature's session each time it runs. Leaving through back or done calls prepareExit first.
 */
package uk.co.quarator.android.sport.feature.push.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.MainActivity;
import uk.co.quarator.android.sport.NavigationActivity;
import uk.co.quarator.android.sport.connectivity.ConnectivityChecker;
import uk.co.quarator.android.sport.data.sync.NetworkUtils;
import uk.co.quarator.android.sport.feature.ScreenListener;
import uk.co.quarator.android.sport.feature.ServiceLocator;
import uk.co.quarator.android.sport.feature.push.PushFeature;
import uk.co.quarator.android.sport.feature.push.PushStateListener;
import uk.co.quarator.android.sport.feature.push.node.list.AlertCentreListAdapter;
import uk.co.quarator.android.sport.feature.push.node.list.AlertListAdapter;
import uk.co.quarator.android.sport.status.NetworkStatus;
import uk.co.quarator.android.sport.status.ViewStatus;

public class AlertCentreActivity extends NavigationActivity implements ScreenListener, PushStateListener
{
    private AlertListAdapter alertAdapter;

    // state 0 shows the busy view, 1 the alert list, anything else the unavailable view
    private void updateState(boolean isEnabled, int feature)
    {
        // A disconnected device overrides everything else and gets the non-error unavailable
        // panel.
        ConnectivityChecker checker = new ConnectivityChecker(this);
        if (!checker.isConnected())
        {
            showUnavailable(false);
        }
        else
        {
            if (!isEnabled)
            {
                showUnavailable(true);
            }
            else
            {
                switch(feature)
                {
                    case 0:
                        showBusy();
                        break;
                    case 1:
                        showList();
                        break;
                    // State 2 gets the non-error variant of the unavailable panel, while any
                    // unknown value gets the error variant.
                    case 2:
                        showUnavailable(false);
                        break;
                    default:
                        showUnavailable(true);
                }
            }
        }
    }

    /**
     * Hides the busy panel and the list and fills in the unavailable panel. Each view is looked up
     * and skipped if it is missing from the layout.
     */
    private void showUnavailable(boolean isError)
    {
        View busy = findViewById(R.id.alert_centre_busy);
        if (busy != null)
        {
            busy.setVisibility(View.GONE);
        }
        View list = findViewById(R.id.alert_centre_list_view_container);
        if (list != null)
        {
            list.setVisibility(View.GONE);
        }
        View unavailable = findViewById(R.id.alert_centre_unavailable);
        if (unavailable != null)
        {
            unavailable.setVisibility(View.VISIBLE);
            TextView errorTitle = (TextView) findViewById(R.id.alert_centre_error_title);
            TextView errorSubtitle = (TextView) findViewById(R.id.alert_centre_error_subtitle);
            Button retryButton = (Button) findViewById(R.id.alert_centre_retry_button);

            // The message depends on NetworkUtils' status, not on the ConnectivityChecker the
            // callers use. When isError is set or the status is available, NO_NETWORK gives the
            // no-network text with retry, and any other network status gives the disabled text
            // without retry. A non-error call with an unavailable status gives no-network with
            // retry. For example, push disabled while online leads here with isError true, and a
            // status other than NO_NETWORK shows the disabled text.
            ViewStatus status = NetworkUtils.getStatus(this);
            if ((isError) || (status.isAvailable()))
            {
                if (status.getNetworkStatus() == NetworkStatus.NO_NETWORK)
                {
                    errorTitle.setText(R.string.alert_centre_no_network);
                    errorSubtitle.setText(R.string.alert_centre_no_network_text);
                    retryButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    errorTitle.setText(R.string.alert_centre_disabled);
                    errorSubtitle.setText(R.string.alert_centre_disabled_text);
                    retryButton.setVisibility(View.GONE);
                }
            }
            else
            {
                errorTitle.setText(R.string.alert_centre_no_network);
                errorSubtitle.setText(R.string.alert_centre_no_network_text);
                retryButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showBusy()
    {
        // Shown for state 0 and while a retry refresh runs.
        View busy = findViewById(R.id.alert_centre_busy);
        if (busy != null)
        {
            busy.setVisibility(View.VISIBLE);
        }
        View list = findViewById(R.id.alert_centre_list_view_container);
        if (list != null)
        {
            list.setVisibility(View.GONE);
        }
        View unavailable = findViewById(R.id.alert_centre_unavailable);
        if (unavailable != null)
        {
            unavailable.setVisibility(View.GONE);
        }
    }

    private void showList()
    {
        // Each call builds a new adapter and opens the push session again, so every resume in
        // state 1 repeats both.
        PushFeature push = (PushFeature) ServiceLocator.get("push");

        alertAdapter = new AlertCentreListAdapter(this, push.getListData(), push.getListOptions());
        push.getSession().open();
        View list = findViewById(R.id.alert_centre_list_view_container);
        ListView listView = (ListView) findViewById(R.id.alert_centre_list_view);
        listView.setAdapter(alertAdapter);
        listView.setOnItemClickListener(alertAdapter);
        list.setVisibility(View.VISIBLE);
        View busy = findViewById(R.id.alert_centre_busy);
        if (busy != null)
        {
            busy.setVisibility(View.GONE);
        }
        View unavailable = findViewById(R.id.alert_centre_unavailable);
        if (unavailable != null)
        {
            unavailable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPushStateChanged(int i)
    {
        // The new state comes from the event, but the enabled flag is read fresh from the feature.
        PushFeature push = (PushFeature) ServiceLocator.get("push");
        boolean isEnabled = push.isEnabled();
        updateState(isEnabled, i);
    }

    @Override
    public void onStatusUpdated(ViewStatus status)
    {
        // The superclass handles the status first. A disconnected device goes straight to the
        // unavailable panel; otherwise the enabled flag and state are re-read and applied.
        super.onStatusUpdated(status);
        ConnectivityChecker checker = new ConnectivityChecker(this);
        if (!checker.isConnected())
        {
            showUnavailable(false);
        }
        else
        {
            PushFeature push = (PushFeature) ServiceLocator.get("push");
            boolean isEnabled = push.isEnabled();
            int feature = push.getState();
            updateState(isEnabled, feature);
        }
    }

    @Override
    public void onPushEnabledChanged(boolean isEnabled)
    {
        // Here the flag comes from the event and the state is read from the feature.
        PushFeature push = (PushFeature) ServiceLocator.get("push");
        int status = push.getState();
        updateState(isEnabled, status);
    }

    @Override
    public void selectCurrentSection()
    {
        selectSection("push", true);
    }

    @Override
    public void onBackPressed()
    {
        // prepareExit runs before the inherited back handling.
        prepareExit();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_centre_list);
    }

    @Override
    public void onDoneButtonPressed(View view)
    {
        prepareExit();
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it, this
        // one included, are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        PushFeature push = (PushFeature) ServiceLocator.get("push");
        // The casts pick the ScreenListener and PushStateListener overloads, since this class
        // implements both. Removing the listeners on pause stops callbacks from reaching this
        // screen while it is not in front.
        push.removeListener((ScreenListener) this);
        push.removeListener((PushStateListener) this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The listeners are registered before the current state is read and drawn, so the screen
        // starts from the feature's present state.
        PushFeature push = (PushFeature) ServiceLocator.get("push");
        push.addListener((ScreenListener) this);
        push.addListener((PushStateListener) this);
        setTitle(getString(R.string.alert_centre_title));
        setHeaderTitle(R.string.alert_centre_title);
        boolean isEnabled = push.isEnabled();
        int status = push.getState();
        updateState(isEnabled, status);
    }

    public void onRetryButtonPressed(View view)
    {
        // Retry does nothing while disconnected. If the network status is not available, the panel
        // is only redrawn through onStatusUpdated; otherwise the busy panel is shown and a network
        // refresh is started.
        ConnectivityChecker checker = new ConnectivityChecker(this);
        if (checker.isConnected())
        {
            ViewStatus status = NetworkUtils.getStatus(this);
            if (!status.isAvailable())
            {
                onStatusUpdated(status);
            }
            else
            {
                showBusy();
                NetworkUtils.refresh(this);
            }
        }
    }
}
