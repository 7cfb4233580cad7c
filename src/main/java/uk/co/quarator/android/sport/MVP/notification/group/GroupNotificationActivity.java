/*
 * Shows one NotificationMenuGroup passed in by the caller. Companion.start puts the group into the
 * Intent as a Parcelable under GROUP_KEY. onCreate reads it back and, when it is present, creates
 * a GroupNotificationFragment, builds a GroupNotificationPresenter around it and places it in the
 * notifications container. Entering slides in from the right and going back slides out to the
 * right. The done menu button returns to the main screen, and the home button acts as back.
 */
package uk.co.quarator.android.sport.MVP.notification.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.BaseActivity2;
import uk.co.quarator.android.sport.MVP.main.MainNavigator;
import uk.co.quarator.android.sport.analytics.ScreenTracker;
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup;

public final class GroupNotificationActivity extends BaseActivity2 {
    /**
     * The key is shared by Companion.start, which writes the extra, and onCreate, which reads it.
     */
    public static final String GROUP_KEY_EXTRA = "GROUP_KEY";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, NotificationMenuGroup group) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A null group launches nothing and reports nothing.
            if (group != null) {
                NotificationMenuGroup group2 = group;
                BaseActivity2.prepareActivityStart();
                Intent intent = new Intent(context, GroupNotificationActivity.class);
                // The cast requires NotificationMenuGroup to be Parcelable at runtime; otherwise
                // it throws ClassCastException.
                intent.putExtra(GroupNotificationActivity.GROUP_KEY_EXTRA, (Parcelable)group2);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the reverse slide after super.onBackPressed so the closing animation mirrors the
        // entry one.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The entry slide pairs with the leftward exit animation of the screen underneath.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        super.onCreate(bundle);
        setContentView(R.layout.activity_notifications_container);
        Intent intent = getIntent();
        NotificationMenuGroup group = intent != null ? (NotificationMenuGroup)intent.getParcelableExtra(GROUP_KEY_EXTRA)
                : null;
        // Without a group the container stays empty, but the screen is still tracked below.
        if (group != null) {
            showGroupFragment(group);
        }

        ScreenTracker.track((AppCompatActivity)this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notification_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A null menuItem maps to null, which equals no id, so it falls through to super.
        if (Intrinsics.areEqual(menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null, Integer.valueOf(R.id.done_actionbar_button))) {
            // An existing main screen in the task is reused and the activities above it are closed.
            MainNavigator.start(this, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return true;
        } else if (Intrinsics.areEqual(menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null, Integer.valueOf(android.R.id.home))) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    private void showGroupFragment(NotificationMenuGroup group) {
        GroupNotificationFragment fragment = new GroupNotificationFragment();
        // The activity keeps no reference to the presenter; it is only constructed with the
        // fragment as its view and the group.
        new GroupNotificationPresenter((GroupNotificationContract.View)fragment, group);
        getSupportFragmentManager().beginTransaction().replace(R.id.notifications_container, (Fragment)fragment).commit();
    }
}
