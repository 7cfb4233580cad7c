package uk.co.quarator.android.sport.feature.notification.reminders.model;

/**
 * A reminder set for a live event: the event's id, its title and when it starts (epoch ms).
 */
public final class Reminder {
    private final String id;
    private final String title;
    private final long startTime;

    public Reminder(String id, String title, long startTime) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getStartTime() {
        return startTime;
    }
}
