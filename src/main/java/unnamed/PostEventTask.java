package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An event that AnalyticsSender.postEvent posts to the main looper: sent as a user action through
 * the Echo tracker, with the action type and name it was given and the event's values. How the
 * first commit folds the client tags, the page type (e.g. "sport.page") and the flag into the
 * event is not shown; they are kept on the task.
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
        sender.tracker.trackUserAction(actionType, actionName, properties);
    }
}
