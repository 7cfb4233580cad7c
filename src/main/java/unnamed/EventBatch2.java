package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * One batch of analytics events posted in a single request: the schema version it is written in,
 * the identity and access tokens sent as request headers (ConfigFetchTask), and the events, which
 * a failed post puts back in the event cache (BagAnalyticsTracker.onEvent).
 */
public abstract class EventBatch2 {
    public final String schemaVersion;
    public final String identityToken;
    public final String accessToken;
    public final List<JsonBackedModel> events;

    /** The tokens come as the subclasses hand them: the access token first (AnalyticsMessage gets them so from BagAnalyticsTracker). */
    public EventBatch2(String schemaVersion, String accessToken, String identityToken, List<JsonBackedModel> events) {
        this.schemaVersion = schemaVersion;
        this.identityToken = identityToken;
        this.accessToken = accessToken;
        this.events = events;
    }

    /** The request body. */
    public abstract JSONObject toJson();
}
