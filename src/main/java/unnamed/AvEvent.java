/*
 * Analytics event of type "avi" that carries audio/video playback details. Every field is a
 * nullable boxed or String value set once in the constructor. toJson starts from the base event's
 * JSON and adds each field under a fixed key through JsonUtils.putAll. If anything throws, it logs
 * a RuntimeException and returns an empty JSONObject.
 */
package unnamed;

import kotlin.Pair;

import org.json.JSONObject;

public final class AvEvent extends BaseEvent {

    public final String adType;

    public final String author;

    /**
     * Boxed Boolean, so null stays distinct from false; the same holds for every Boolean field
     * here.
     */
    public final Boolean autoMode;

    /**
     * Written under "av_content_id".
     */
    public final String contentId2;

    public final String broadcastType;

    public final Long bufferTotalDuration;

    public final String channel;

    public final String content;

    public final Long contentDuration;

    public final String contentLinked;

    public final String contentTheme1;

    public final String contentTheme2;

    public final String contentTheme3;

    public final Long contentTimeConsumed;

    /**
     * Written under "av_content_type".
     */
    public final String contentType2;

    public final String location;

    public final String playbackSpeed;

    public final String player;

    public final String playerError;

    /**
     * String, kept apart from the Long position, and written under its own key
     * "av_player_position".
     */
    public final String playerPosition;

    public final String playerVersion;

    public final Long position;

    public final Long rebufferTotalDuration;

    public final String retrievalType;

    public final Boolean sessionBackward;

    public final Boolean sessionBounce;

    public final Boolean sessionBuffering;

    public final Long sessionContentDuration;

    public final Boolean sessionError;

    public final Boolean sessionForward;

    public final String sessionId;

    public final String sessionLastEvent;

    public final Boolean sessionRebuffering;

    public final String sessionTime;

    public final String sessionTimeUtc;

    public final String show;

    public final Boolean subtitle;

    public final Long volume;

    /**
     * This field and the three after it are written without the "av_" prefix.
     */
    public final String commentsEnabled;

    public final String playlistName;

    public final String primaryContent;

    public final String pubUpdateDate;

    public final String publicationDate;

    /**
     * Parameters are assigned in the same order as the fields. Many neighbours share a type, so
     * swapped arguments still compile.
     */
    public AvEvent(
            AnalyticsContext analyticsContext, String adType, String author, Boolean autoMode,
            String contentId2, String broadcastType, Long bufferTotalDuration, String channel,
            String content, Long contentDuration, String contentLinked, String contentTheme1,
            String contentTheme2, String contentTheme3, Long contentTimeConsumed,
            String contentType2, String location, String playbackSpeed, String player,
            String playerError, String playerPosition, String playerVersion, Long position,
            Long rebufferTotalDuration, String retrievalType, Boolean sessionBackward,
            Boolean sessionBounce, Boolean sessionBuffering, Long sessionContentDuration,
            Boolean sessionError, Boolean sessionForward, String sessionId, String sessionLastEvent,
            Boolean sessionRebuffering, String sessionTime, String sessionTimeUtc, String show,
            Boolean subtitle, Long volume, String commentsEnabled, String playlistName,
            String primaryContent, String pubUpdateDate, String publicationDate
    ) {
        super(analyticsContext, "avi");
        this.adType = adType;
        this.author = author;
        this.autoMode = autoMode;
        this.contentId2 = contentId2;
        this.broadcastType = broadcastType;
        this.bufferTotalDuration = bufferTotalDuration;
        this.channel = channel;
        this.content = content;
        this.contentDuration = contentDuration;
        this.contentLinked = contentLinked;
        this.contentTheme1 = contentTheme1;
        this.contentTheme2 = contentTheme2;
        this.contentTheme3 = contentTheme3;
        this.contentTimeConsumed = contentTimeConsumed;
        this.contentType2 = contentType2;
        this.location = location;
        this.playbackSpeed = playbackSpeed;
        this.player = player;
        this.playerError = playerError;
        this.playerPosition = playerPosition;
        this.playerVersion = playerVersion;
        this.position = position;
        this.rebufferTotalDuration = rebufferTotalDuration;
        this.retrievalType = retrievalType;
        this.sessionBackward = sessionBackward;
        this.sessionBounce = sessionBounce;
        this.sessionBuffering = sessionBuffering;
        this.sessionContentDuration = sessionContentDuration;
        this.sessionError = sessionError;
        this.sessionForward = sessionForward;
        this.sessionId = sessionId;
        this.sessionLastEvent = sessionLastEvent;
        this.sessionRebuffering = sessionRebuffering;
        this.sessionTime = sessionTime;
        this.sessionTimeUtc = sessionTimeUtc;
        this.show = show;
        this.subtitle = subtitle;
        this.volume = volume;
        this.commentsEnabled = commentsEnabled;
        this.playlistName = playlistName;
        this.primaryContent = primaryContent;
        this.pubUpdateDate = pubUpdateDate;
        this.publicationDate = publicationDate;
    }

    @Override
    public final JSONObject toJson() {
        try {
            // The base fields come first, and the av_ keys are added to that same object.
            JSONObject baseJson = super.toJson();

            JsonUtils.putAll(baseJson, new Pair[]{
                    new Pair<>("av_ad_type", adType),
                    new Pair<>("av_author", author),
                    new Pair<>("av_auto_mode", autoMode),
                    new Pair<>("av_content_id", contentId2),
                    new Pair<>("av_broadcast_type", broadcastType),
                    new Pair<>("av_buffer_total_duration", bufferTotalDuration),
                    new Pair<>("av_channel", channel),
                    new Pair<>("av_content", content),
                    new Pair<>("av_content_duration", contentDuration),
                    new Pair<>("av_content_linked", contentLinked),
                    new Pair<>("av_content_theme1", contentTheme1),
                    new Pair<>("av_content_theme2", contentTheme2),
                    new Pair<>("av_content_theme3", contentTheme3),
                    new Pair<>("av_content_time_consumed", contentTimeConsumed),
                    new Pair<>("av_content_type", contentType2),
                    new Pair<>("av_location", location),
                    new Pair<>("av_playback_speed", playbackSpeed),
                    new Pair<>("av_player", player),
                    new Pair<>("av_player_error", playerError),
                    new Pair<>("av_player_position", playerPosition),
                    new Pair<>("av_player_version", playerVersion),
                    new Pair<>("av_position", position),
                    new Pair<>("av_rebuffer_total_duration", rebufferTotalDuration),
                    new Pair<>("av_retrieval_type", retrievalType),
                    new Pair<>("av_session_backward", sessionBackward),
                    new Pair<>("av_session_bounce", sessionBounce),
                    new Pair<>("av_session_buffering", sessionBuffering),
                    new Pair<>("av_session_content_duration", sessionContentDuration),
                    new Pair<>("av_session_error", sessionError),
                    new Pair<>("av_session_forward", sessionForward),
                    new Pair<>("av_session_id", sessionId),
                    new Pair<>("av_session_last_event", sessionLastEvent),
                    new Pair<>("av_session_rebuffering", sessionRebuffering),
                    new Pair<>("av_session_time", sessionTime),
                    new Pair<>("av_session_time_utc", sessionTimeUtc),
                    new Pair<>("av_show", show),
                    new Pair<>("av_subtitle", subtitle),
                    new Pair<>("av_volume", volume),
                    new Pair<>("comments_enabled", commentsEnabled),
                    new Pair<>("playlist_name", playlistName),
                    new Pair<>("primary_content", primaryContent),
                    new Pair<>("pub_update_date", pubUpdateDate),
                    new Pair<>("publication_date", publicationDate)
            });
            return baseJson;
        } catch (Exception e) {
            Logger4.logException(new RuntimeException("Unable to write AVEvent to JSON String: " + e.getMessage()));
            // The fallback is empty, so the base fields are dropped too.
            return new JSONObject();
        }
    }
}
