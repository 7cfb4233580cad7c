package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An event that AnalyticsSender.postEvent posts to the main looper: sent through the Echo tracker
 * as a user action (userInitiated) with the action type and name it was given and the event's
 * values, or else as a page view (trackPage: the page's counter name, its producer). How the
 * first commit folds the client tags and the page type (e.g. "sport.page") into the event is not
 * shown; they are kept on the task.
 */
public final class PostEventTask implements Runnable {
    public final AnalyticsSender sender;
    public final Map values;
    public final ClientTags tags;
    public final boolean userInitiated;
    public final String pageType;
    public final String actionType;
    public final String actionName;

    public PostEventTask(AnalyticsSender sender, Map values, ClientTags tags, boolean userInitiated, String pageType,
            String actionType, String actionName) {
        this.sender = sender;
        this.values = values;
        this.tags = tags;
        this.userInitiated = userInitiated;
        this.pageType = pageType;
        this.actionType = actionType;
        this.actionName = actionName;
    }

    @Override
    public void run() {
        HashMap properties = new HashMap();
        if (values != null) {
            properties.putAll(values);
        }
        if (!userInitiated) {
            // A page view (AnalyticsSender.trackPage: the page's counter name and its producer), its
            // values typed as the Echo tracker's convertData reads them.
            properties.replaceAll((key, value) -> value instanceof TypedValue3 || value == null
                    ? value : new TypedValue3(AttributeType.STRING, String.valueOf(value)));
            sender.tracker.producer = actionName;
            sender.tracker.trackAction(actionType, properties);
            return;
        }
        sender.tracker.trackUserAction(actionType, actionName, properties);
    }
}
