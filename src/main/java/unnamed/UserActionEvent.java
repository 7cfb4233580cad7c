package unnamed;

import org.json.JSONObject;

/**
 * A user action for the V2 destination (BagAnalyticsTracker.sendUserAction's kind-2 transmitter):
 * the common event fields under the action's category as its event name, and the action itself.
 */
public final class UserActionEvent extends BaseEvent {
    public final String action;

    public UserActionEvent(AnalyticsContext context, String category, String action) {
        super(context, category);
        this.action = action;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("action", action);
        } catch (Exception ex) {
            Logger4.logException(new RuntimeException("Unable to write UserActionEvent to JSON String: " + ex.getMessage()));
        }
        return json;
    }
}
