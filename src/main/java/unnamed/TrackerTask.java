package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracker's share of an Echo user action or view event, run on the Echo executor. As in the
 * other EchoTracker calls, trackers that take normalised values (isEnabledFlag) get the normalised
 * name and labels, the others the caller's own.
 */
public final class TrackerTask implements Runnable {
    public final EchoTracker echo;
    public final AnalyticsTracker tracker;
    /** True for a user action (trackUserAction), false for a view event (trackAction). */
    public final boolean userAction;
    public final String first;
    public final String second;
    public final HashMap labels;
    public final Map rawLabels;

    /** A user action: category and action, with the converted and the caller's labels. */
    public TrackerTask(EchoTracker echo, AnalyticsTracker tracker, String actionId, String trackingIdentifier,
                       HashMap properties, HashMap eventProperties) {
        this.echo = echo;
        this.tracker = tracker;
        this.userAction = true;
        this.first = actionId;
        this.second = trackingIdentifier;
        this.labels = properties;
        this.rawLabels = eventProperties;
    }

    /** A view event: the normalised event name and labels, and the caller's own. */
    public TrackerTask(EchoTracker echo, AnalyticsTracker tracker, String eventNameKey, HashMap attributes,
                       String eventName, Map eventAttributes) {
        this.echo = echo;
        this.tracker = tracker;
        this.userAction = false;
        this.first = eventNameKey;
        this.second = eventName;
        this.labels = attributes;
        this.rawLabels = eventAttributes;
    }

    @Override
    public final void run() {
        boolean normalised = tracker.isEnabledFlag();
        HashMap params = normalised ? EchoTracker.copyMap(labels) : (rawLabels == null ? null : new HashMap(rawLabels));
        if (userAction) {
            tracker.sendUserAction(first, second, params);
        } else {
            tracker.sendScreenView(normalised ? first : second, params);
        }
    }
}
