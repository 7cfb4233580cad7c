/*
 * Shows a NotificationMenuFragment for either a sport id or a notification topic taken from the
 * launch intent, and the sport id wins when both are set. The fragment is added under
 * "ToggleNotificationsFragment" only if the fragment manager has no fragment with that tag. In the
 * options menu, close calls finishAffinity and home acts as back.
 */
package uk.co.quarator.android.sport.mvvm.notification.toggles;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.window.OnBackInvokedDispatcher;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic;

import unnamed.BaseActivity;
import androidx.fragment.app.Fragment;
import unnamed.CursorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.NotificationMenuFragment;

public final class ToggleNotificationsActivity extends BaseActivity {

    /** Read by ActionDispatcher3 before it starts this screen, as for the other screens it starts. */
    public static final int defaultCode = 0;

    @Override
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return super.getOnBackInvokedDispatcher();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Sets the entry animation, sliding this screen up over one that stays still, before the
        // base onCreate runs.
        overridePendingTransition(R.anim.slide_up, R.anim.do_nothing);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notifications_generic);

        // The intent's "SPORT_ID" reaches the fragment as "SPORT_ID_KEY", and the topic as
        // "NOTIFICATION_TOPIC_KEY".
        String sport = getIntent().getStringExtra("SPORT_ID");
        NotificationMenuTopic team = (NotificationMenuTopic) getIntent()
                .getParcelableExtra("extra.notification_topic");

        Fragment frag;
        if (sport != null) {
            frag = new NotificationMenuFragment();
            Bundle arguments = new Bundle();
            arguments.putString("SPORT_ID_KEY", sport);
            frag.setArguments(arguments);
        } else if (team != null) {
            frag = new NotificationMenuFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("NOTIFICATION_TOPIC_KEY", team);
            frag.setArguments(arguments);
        } else {
            // With neither extra, no fragment exists; the transaction below then adds nothing and
            // sets a null primary navigation fragment.
            frag = null;
        }

        // On recreation the restored fragment carries this tag, so the freshly built one is not
        // added a second time.
        if (getSupportFragmentManager().findFragmentByTag("ToggleNotificationsFragment") == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            if (frag != null) {
                transaction.add(R.id.root_fragment_container, frag, "ToggleNotificationsFragment");
            }
            transaction.setPrimaryNavigationFragment(frag);
            transaction.commit();
        }
        View toolbar = findViewById(R.id.toolbar);
        CursorUtils.applyTopSystemWindowInsets(toolbar);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_generic_notifications, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_close) {
            // Closes this activity and those below it in the task that share its affinity.
            finishAffinity();
            return true;
        }
        if (itemId == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
