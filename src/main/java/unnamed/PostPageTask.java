package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A tracked action that AnalyticsSender.trackPageDeferred posts to the main looper (its callers
 * pass an action type and name: "click" / "select side menu item", "dismiss" / "whats_new_2018"):
 * sent as a user action through the Echo tracker with the given values. How the first commit folds
 * the client tags and the flag into the event is not shown; they are kept on the task.
 */
public final class PostPageTask implements Runnable {
    public final AnalyticsSender sender;
    public final Map values;
    public final ClientTags tags;
    public final boolean flag;
    public final String actionType;
    public final String actionName;

    public PostPageTask(AnalyticsSender sender, Map values, ClientTags tags, boolean flag, String actionType, String actionName) {
        this.sender = sender;
        this.values = values;
        this.tags = tags;
        this.flag = flag;
        this.actionType = actionType;
        this.actionName = actionName;
    }

    @Override
    public void run() {
        HashMap properties = new HashMap();
        // The Echo tracker takes typed values (convertData casts each to TypedValue3): plain ones
        // go as strings.
        if (values != null) {
            for (Object entry : values.entrySet()) {
                Object value = ((Map.Entry) entry).getValue();
                properties.put(((Map.Entry) entry).getKey(), value instanceof TypedValue3 || value == null
                        ? value : new TypedValue3(AttributeType.STRING, String.valueOf(value)));
            }
        }
        sender.tracker.trackUserAction(actionType, actionName, properties);
    }
}
