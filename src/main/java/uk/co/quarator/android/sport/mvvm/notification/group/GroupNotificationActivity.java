/*
 * Hosts one group-notification fragment under the shared toolbar. onCreate takes either a
 * parcelled NotificationMenuGroup from "GROUP_KEY" or a path string from "GROUP_PATH_KEY", and the
 * group wins when both are present. It builds the fragment with the matching argument and a tag
 * based on the slug or the path. It adds the fragment only when none with that tag exists, so a
 * recreated activity keeps the one the fragment manager restored. In the options menu, close calls
 * finishAffinity and home is routed through the back dispatcher.
 */
package uk.co.quarator.android.sport.mvvm.notification.group;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.window.OnBackInvokedDispatcher;

import java.util.WeakHashMap;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CursorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.GroupNotificationItemFragment;
import unnamed.InsetsApplier3;
import androidx.core.view.ViewCompat;
import unnamed.Preconditions2;
import unnamed.TaggedFragment;

public final class GroupNotificationActivity extends AppCompatActivity {
    // Read where the navigation starts this screen (ActionDispatcher3), as the other screens it starts have it.
    public static final int defaultCode = 0;

    /**
     * Prefix of every tag this screen gives its fragment; the lookup further down depends on the
     * same tag being rebuilt for the same extras.
     */
    private static final String TAG_PREFIX = "GroupNotificationItemFragment-";

    @Override
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return super.getOnBackInvokedDispatcher();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications_generic);
        View toolbar = findViewById(R.id.toolbar);
        CursorUtils.applyTopSystemWindowInsets(toolbar);
        View rootView = findViewById(R.id.root_fragment_container);
        InsetsApplier3 insetsListener = new InsetsApplier3(rootView, (byte) 1);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        // The new screen slides up while the outgoing one stays still.
        overridePendingTransition(R.anim.slide_up, R.anim.do_nothing);

        NotificationMenuGroup group = (NotificationMenuGroup) getIntent().getParcelableExtra("GROUP_KEY");
        String groupPath = getIntent().getStringExtra("GROUP_PATH_KEY");

        TaggedFragment taggedFragment;
        if (group != null) {
            // A null slug gives "GroupNotificationItemFragment-top"; a slug of "football" gives
            // "GroupNotificationItemFragment-football".
            String tag = group.getSlug() == null ? TAG_PREFIX + "top"
                    : Intrinsics.stringPlus(TAG_PREFIX, group.getSlug());
            GroupNotificationItemFragment frag = new GroupNotificationItemFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("GROUP_KEY", group);
            frag.setArguments(arguments);
            taggedFragment = new TaggedFragment(frag, tag);
        } else {
            if (groupPath == null) {
                // With neither extra, no fragment is built and onCreate returns here, so if
                // reportFailure returns, the container stays empty.
                Preconditions2.reportFailure("Group notification activity without group or path extra");
                return;
            }
            GroupNotificationItemFragment frag = new GroupNotificationItemFragment();
            Bundle arguments = new Bundle();
            arguments.putString("GROUP_PATH_KEY", groupPath);
            frag.setArguments(arguments);
            // A path of "sport/football" gives "GroupNotificationItemFragment-sport/football".
            String tag = TAG_PREFIX.concat(groupPath);
            taggedFragment = new TaggedFragment(frag, tag);
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        String tag = taggedFragment.tag;
        // After a configuration change the fragment manager restores the earlier fragment under
        // the same tag, so adding again would stack a second copy.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            GroupNotificationItemFragment frag = taggedFragment.fragment;
            transaction.add(R.id.root_fragment_container, frag, tag);
            // Making it the primary navigation fragment lets its child fragment manager handle
            // back presses first.
            transaction.setPrimaryNavigationFragment(frag);
            transaction.commit();
        }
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
            // Closes this activity and those below it in the task that share its affinity, not
            // just this screen.
            finishAffinity();
            return true;
        }
        if (itemId == android.R.id.home) {
            // The up arrow behaves exactly like the system back action, including any registered
            // back callbacks.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
