package uk.co.quarator.android.sport.bastion.widget.model;

/** The time a hero widget item shows. */
public final class WidgetClock {
    private final long timeMillis;

    private WidgetClock(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    /** Now. */
    public static WidgetClock current() {
        return new WidgetClock(System.currentTimeMillis());
    }
}
