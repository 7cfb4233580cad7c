/*
 * Lists the bridge commands, each tied to the camelCase string held in commandName. The constants
 * fall into groups: identity, page details and events; cohorts, segments and reactions; triggers;
 * ad listener and impression calls; and page, media and ad trackers, each with create, state and
 * event commands.
 */
package unnamed;

public enum BridgeCommand {
    SET_IDENTITY("setIdentity"),
    SET_IDENTITIES("setIdentities"),
    SET_TITLE("setTitle"),
    SET_URL("setUrl"),
    SET_REFERRER("setReferrer"),
    TRACK_EVENT("trackEvent"),
    CLOSE("close"),
    COHORTS("cohorts"),
    COHORT_ACTIVATIONS("cohortActivations"),
    QUERY_SEGMENTS("querySegments"),
    QUERY_REACTIONS("queryReactions"),
    TRIGGER_ACTION("triggerAction"),
    TRIGGER_ACTION_MAP("triggerActionMap"),
    CLOSE_TRIGGER("closeTrigger"),
    /**
     * The page tracker commands run from creating a tracker, through pausing, resuming, tracking
     * events and updating what was viewed, to closing it.
     */
    CREATE_PAGE_TRACKER("createPageTracker"),
    CLOSE_PAGE_TRACKER("closePageTracker"),
    PAUSE_PAGE_TRACKER("pausePageTracker"),
    RESUME_PAGE_TRACKER("resumePageTracker"),
    TRACK_EVENT_PAGE_TRACKER("trackEventPageTracker"),
    UPDATE_VIEWED_PAGE_TRACKER("updateViewedPageTracker"),
    ADD_REACTION_SEGMENTS("addReactionSegments"),
    SET_WELREDOR_AD_LISTENER("setWelredorAdListener"),
    RECORD_APPNEXUS_AD_IMPRESSION("recordAppNexusAdImpression"),
    /**
     * Media tracker commands have two event variants, one plain and one that carries media
     * properties.
     */
    CREATE_MEDIA_TRACKER("createMediaTracker"),
    STOP_MEDIA_TRACKER("stopMediaTracker"),
    PLAY_MEDIA_TRACKER("playMediaTracker"),
    PAUSE_MEDIA_TRACKER("pauseMediaTracker"),
    TRACK_EVENT_MEDIA_TRACKER("trackEventMediaTracker"),
    TRACK_EVENT_MEDIA_PROPERTIES_MEDIA_TRACKER("trackEventMediaPropertiesMediaTracker"),
    SET_DURATION_MEDIA_TRACKER("setDurationMediaTracker"),
    TRACK_AD_VIEW_MEDIA_TRACKER("trackAdViewMediaTracker"),
    CREATE_AD_TRACKER("createAdTracker"),
    PLAY_AD_TRACKER("playAdTracker"),
    PAUSE_AD_TRACKER("pauseAdTracker"),
    CLICKED_AD_TRACKER("clickedAdTracker"),
    COMPLETION_AD_TRACKER("completionAdTracker"),
    TRACK_EVENT_AD_TRACKER("trackEventAdTracker"),
    TRACK_EVENT_AD_PROPERTIES_AD_TRACKER("trackEventAdPropertiesAdTracker");

    public final String commandName;

    BridgeCommand(String commandName) {
        this.commandName = commandName;
    }
}
