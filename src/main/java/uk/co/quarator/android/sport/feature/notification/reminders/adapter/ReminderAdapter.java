/*
 * Binds each reminder of the activity's list to a row showing its title and its start time,
 * formatted with both date and time. The remove control does not change the list itself: it passes
 * the row's current position to the activity's showRemoveDialog, leaving the removal to the
 * activity. The row count always follows the list's size.
 */
package uk.co.quarator.android.sport.feature.notification.reminders.adapter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.notification.reminders.model.Reminder;
import uk.co.quarator.android.sport.feature.notification.reminders.ui.LiveEventReminderActivity;

/**
 * Lists the reminders, each with its event title and start time; the remove button asks the screen
 * to confirm removing that row's reminder.
 */
public final class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ViewHolder> {
    private final LiveEventReminderActivity activity;
    /**
     * The list is kept as given, not copied, so changes the activity makes to it show on the next
     * bind.
     */
    private final List<Reminder> reminders;

    public ReminderAdapter(LiveEventReminderActivity activity, List<Reminder> reminders) {
        this.activity = activity;
        this.reminders = reminders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because the RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_event_reminder_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Reminder reminder = reminders.get(position);
        holder.title.setText(reminder.getTitle());
        // The start time is in epoch milliseconds, which is what formatDateTime expects.
        holder.time.setText(DateUtils.formatDateTime(activity, reminder.getStartTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than bind time, since rows shift after
                // removals; NO_POSITION means the row is no longer bound, so the tap is ignored.
                int current = holder.getBindingAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    activity.showRemoveDialog(current);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    /**
     * Looks up the three views once per inflated row, so rebinding only sets text and the
     * listener.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final View remove;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.reminder_title);
            time = view.findViewById(R.id.reminder_time);
            remove = view.findViewById(R.id.reminder_remove);
        }
    }
}
