/*
 * Shows the manage-notifications fragment in the shared notifications layout. It adds the fragment
 * under the tag "ManageNotificationsFragment" only when the fragment manager has no fragment with
 * that tag, so recreation reuses the restored instance.
 */
package uk.co.quarator.android.sport.mvvm.notification.manage;

import android.os.Bundle;
import android.view.View;

import uk.co.quarator.android.sport.R;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.CursorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ManageNotificationsFragment;

public final class NotificationsActivity extends AppCompatActivity {
    // Read where the navigation starts this screen (ActionDispatcher3), as the other screens it starts have it.
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notifications_generic);
        View toolbar = findViewById(R.id.toolbar);
        CursorUtils.applyTopSystemWindowInsets(toolbar);

        // A new fragment is built on every onCreate, but when the tagged one already exists it is
        // never attached and is simply dropped.
        ManageNotificationsFragment frag = new ManageNotificationsFragment();

        if (getSupportFragmentManager().findFragmentByTag("ManageNotificationsFragment") == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.root_fragment_container, frag, "ManageNotificationsFragment");
            // As primary navigation fragment, its child fragments get back presses before this
            // activity does.
            transaction.setPrimaryNavigationFragment(frag);
            transaction.commit();
        }
    }
}
