/*
 * An immutable value holder for one analytics event's context. Every field is public and final,
 * and each is set once by the single constructor, in the same order as its parameters. No value is
 * checked, defaulted or copied, so a null passed in stays null. Readers take the values straight
 * from the fields.
 */
package unnamed;

/**
 * The values every analytics event of the echo tracker carries (SharedUtils.buildAnalyticsEvent
 * builds them from the event's payload and the tracker's defaults; BaseEvent copies them).
 */
public final class AnalyticsContext {
    public final String eventId;
    public final String eventName;
    public final String eventTime;
    public final String appName;
    public final String hashedUserId;
    public final String destination;
    public final String producer;
    /**
     * The event timestamp is a boxed Long, so it may be null. A reader that unboxes it must handle
     * that case.
     */
    public final Long eventTs;
    public final String browserLanguage;
    public final String eventSpecId;
    public final String eventSpecVersion;
    public final String pageSection;
    public final String pageSubsection;
    public final String pageSubsubsection;
    public final String pageName;
    public final String language;
    public final String url;
    public final String referrerUrl;
    public final String contentBrand;
    public final String contentId;
    public final String contentType;
    public final String pageTitle;
    public final String contentCollection;
    public final String contentTopic;
    /**
     * The only primitive field, so it always holds a value. The caller must pass true or false
     * explicitly.
     */
    public final boolean isPersonalisationOn;

    /**
     * The arguments are positional, and 24 of them are nullable references, most of them Strings.
     * Their order must match the field list: swapping two adjacent String arguments still compiles
     * and silently mislabels the event.
     */
    public AnalyticsContext(String eventId, String eventName, String eventTime, String appName, String hashedUserId,
            String destination, String producer, Long eventTs, String browserLanguage, String eventSpecId,
            String eventSpecVersion, String pageSection, String pageSubsection, String pageSubsubsection,
            String pageName, String language, String url, String referrerUrl, String contentBrand, String contentId,
            String contentType, String pageTitle, String contentCollection, String contentTopic,
            boolean isPersonalisationOn) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventTime = eventTime;
        this.appName = appName;
        this.hashedUserId = hashedUserId;
        this.destination = destination;
        this.producer = producer;
        this.eventTs = eventTs;
        this.browserLanguage = browserLanguage;
        this.eventSpecId = eventSpecId;
        this.eventSpecVersion = eventSpecVersion;
        this.pageSection = pageSection;
        this.pageSubsection = pageSubsection;
        this.pageSubsubsection = pageSubsubsection;
        this.pageName = pageName;
        this.language = language;
        this.url = url;
        this.referrerUrl = referrerUrl;
        this.contentBrand = contentBrand;
        this.contentId = contentId;
        this.contentType = contentType;
        this.pageTitle = pageTitle;
        this.contentCollection = contentCollection;
        this.contentTopic = contentTopic;
        this.isPersonalisationOn = isPersonalisationOn;
    }
}
