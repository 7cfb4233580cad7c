/*
 * Shows the user's live-event reminders in a vertical RecyclerView and lets them delete one after
 * a confirmation dialog. onCreate takes the list from the ReminderManager singleton and gives that
 * same list object to ReminderAdapter. A removal in the dialog therefore edits the list the
 * adapter reads, then deletes the reminder by id in the manager and tells the adapter which row
 * went. updateFooterVisibility switches between the list and the footer and placeholder views by
 * whether any reminder remains. It reads the reminders field, so it can only run once onCreate has
 * assigned it.
 */
package uk.co.quarator.android.sport.feature.notification.reminders.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import uk.co.quarator.android.sport.R;

import java.util.List;

import uk.co.quarator.android.sport.BaseActivity;
import uk.co.quarator.android.sport.MainActivity;
import uk.co.quarator.android.sport.analytics.ScreenTracker;
import uk.co.quarator.android.sport.feature.follows.view.decoration.ListItemDecoration;
import uk.co.quarator.android.sport.feature.notification.NotificationLinks;
import uk.co.quarator.android.sport.feature.notification.reminders.ReminderManager;
import uk.co.quarator.android.sport.feature.notification.reminders.adapter.ReminderAdapter;
import uk.co.quarator.android.sport.feature.notification.reminders.model.Reminder;

public class LiveEventReminderActivity extends BaseActivity {

    ReminderManager reminderManager;
    ReminderAdapter adapter;

    List<Reminder> reminders;

    /**
     * Calls prepareTransition before starting this screen from the given context.
     */
    public static void start(Context context) {
        prepareTransition();
        Intent intent = new Intent(context, LiveEventReminderActivity.class);
        context.startActivity(intent);
    }

    /**
     * The position must index the reminders list that backs the adapter, because the same index is
     * used for the list removal and for the adapter notification.
     */
    public void showRemoveDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Chain together various setter methods to set the dialog characteristics
        builder.setMessage(getString(R.string.remove_alert_dialog_message))
                .setTitle(getString(R.string.remove_alert_dialog_title));

        builder.setPositiveButton(getString(R.string.alert_dialog_remove), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The reminder is fetched before it is removed, so its id is still available for
                // the manager call below.
                Reminder reminder = reminders.get(position);
                if (reminder != null) {
                    reminders.remove(position);
                    if (reminderManager != null) {
                        reminderManager.removeReminder(reminder.getId());
                        // This runs after the list removal, so the adapter's item count already
                        // reflects the change when the remove animation plays.
                        adapter.notifyItemRemoved(position);
                        // Removing the last reminder leaves the list empty, and this call then
                        // swaps in the footer and placeholder.
                        updateFooterVisibility();
                    }
                }
            }
        });
        builder.setNegativeButton(getString(R.string.alert_dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // Get the AlertDialog from the builder

        AlertDialog dialog = builder.create();

        dialog.show();
    }

    @Override
    public void configureMenu() {
        // Turns on the "edit_menu" option through BaseActivity.setMenuOption.
        setMenuOption("edit_menu", true);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity in the task return to the top,
     * closing the activities above it, including this one. The live-events URL travels under the
     * "launch_url" extra.
     */
    public void liveFromBBCSportBtnPressed(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("launch_url", NotificationLinks.liveEventsUrl());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        LiveEventReminderActivity.prepareTransition();
        super.onBackPressed();
        // Slides out to the right, reversing the enter-from-right animation set in onCreate.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the slide-in animation for this screen before the normal creation steps run.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_event_reminders);

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.live_event_reminder_list);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.addItemDecoration(new ListItemDecoration(this, 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        reminderManager = ReminderManager.getInstance();
        // When no manager instance is returned, the list gets no adapter and reminders stays null.
        if (reminderManager != null) {
            reminders = reminderManager.getReminders();
            // The views are set for the starting list before the adapter is attached.
            updateFooterVisibility();
            // specify an adapter
            adapter = new ReminderAdapter(this, reminders);
            mRecyclerView.setAdapter(adapter);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a screen view is recorded each time the user comes back to this
        // screen, not only on first open.
        ScreenTracker.attach(this);
        ScreenTracker.trackScreen(this, getString(R.string.live_events_activity_title));
    }

    void updateFooterVisibility() {

        View footer = findViewById(R.id.live_event_reminder_footer);
        View reminderList = findViewById(R.id.reminders_list_container);
        View placeholder = findViewById(R.id.upcoming_events_container);
        // With one or more reminders, only the list container shows. With zero, the footer and the
        // placeholder show and the list is hidden.
        if (reminders.size() > 0) {
            footer.setVisibility(View.GONE);
            reminderList.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);

        } else {
            footer.setVisibility(View.VISIBLE);
            reminderList.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);

        }
    }
}
