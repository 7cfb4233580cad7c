/*
 * Base for analytics events built in the V2 view mode. The constructor copies 25 values out of an
 * AnalyticsContext, and toJson writes them under snake_case keys plus a constant app_type of
 * mobile-app, 26 entries in all. If building the JSON throws, the error is logged and an empty
 * object is returned instead.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class BaseEvent extends JsonBackedModel {
    public final String browserLanguage;
    public final String contentBrand;
    public final String contentCollection;
    public final String contentId;
    public final String contentTopic;
    public final String contentType;
    public final String destination;

    /**
     * A primitive, so it is always written as a JSON boolean.
     */
    public final boolean isPersonalisationOn;
    public final String language;
    public final String pageName;
    public final String pageSection;
    public final String pageSubsection;
    public final String pageSubsubsection;
    public final String pageTitle;
    public final String producer;
    public final String referrerUrl;
    public final String url;
    public final String appName;
    public final String eventId;
    public final String eventName;
    public final String eventSpecId;
    public final String eventSpecVersion;
    /**
     * A boxed Long, so unlike isPersonalisationOn it can hold null. It is kept apart from the
     * eventTime string.
     */
    public final Long eventTs;
    public final String eventTime;
    public final String hashedUserId;

    /**
     * The context is only read here and not kept. A null context throws NullPointerException at
     * the first field read.
     */
    public BaseEvent(final AnalyticsContext context, final String str) {
        // Fixes the view mode to V2 for every subclass and passes str to the base unchanged.
        super(ViewMode.V2, str);
        this.eventId = context.eventId;
        this.eventName = context.eventName;
        this.eventTime = context.eventTime;
        this.appName = context.appName;
        this.hashedUserId = context.hashedUserId;
        this.destination = context.destination;
        this.producer = context.producer;
        this.eventTs = context.eventTs;
        this.browserLanguage = context.browserLanguage;
        this.eventSpecId = context.eventSpecId;
        this.eventSpecVersion = context.eventSpecVersion;
        this.pageSection = context.pageSection;
        this.pageSubsection = context.pageSubsection;
        this.pageSubsubsection = context.pageSubsubsection;
        this.pageName = context.pageName;
        this.language = context.language;
        this.url = context.url;
        this.referrerUrl = context.referrerUrl;
        this.contentBrand = context.contentBrand;
        this.contentId = context.contentId;
        this.contentType = context.contentType;
        this.pageTitle = context.pageTitle;
        this.contentCollection = context.contentCollection;
        this.contentTopic = context.contentTopic;
        this.isPersonalisationOn = context.isPersonalisationOn;
    }

    @Override
    public JSONObject toJson() {
        try {
            final JSONObject json = new JSONObject();
            // Each pair maps one snake_case key to one field. app_type is the only value not taken
            // from a field.
            JsonUtils.putAll(json, new Pair<>("event_id", this.eventId), new Pair<>("event_name", this.eventName), new Pair<>("event_time", this.eventTime), new Pair<>("app_name", this.appName), new Pair<>("app_type", "mobile-app"), new Pair<>("hashed_user_id", this.hashedUserId), new Pair<>("destination", this.destination), new Pair<>("producer", this.producer), new Pair<>("event_ts", this.eventTs), new Pair<>("browser_language", this.browserLanguage), new Pair<>("event_spec_id", this.eventSpecId), new Pair<>("event_spec_version", this.eventSpecVersion), new Pair<>("page_section", this.pageSection), new Pair<>("page_subsection", this.pageSubsection), new Pair<>("page_subsubsection", this.pageSubsubsection), new Pair<>("page_name", this.pageName), new Pair<>("language", this.language), new Pair<>("url", this.url), new Pair<>("referrer_url", this.referrerUrl), new Pair<>("content_brand", this.contentBrand), new Pair<>("content_id", this.contentId), new Pair<>("content_type", this.contentType), new Pair<>("page_title", this.pageTitle), new Pair<>("content_collection", this.contentCollection), new Pair<>("content_topic", this.contentTopic), new Pair<>("is_personalisation_on", this.isPersonalisationOn));
            return json;
        }
        catch (Exception ex) {
            // Any exception from building, including one thrown inside putAll, is logged with its
            // message after a fixed prefix. A fresh empty object is returned rather than the
            // partly filled one.
            Logger4.logException(new RuntimeException(Intrinsics.stringPlus("Unable to write BaseEvent to JSON String: ", ex.getMessage())));
            return new JSONObject();
        }
    }
}
