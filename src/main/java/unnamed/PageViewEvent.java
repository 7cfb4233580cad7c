/*
 * Carries the attributes of a page-view analytics event and turns them into JSON. The constructor
 * stores each argument unchanged in a final field of the same name, and passes the analytics
 * context and the event name "page-view" to BaseEvent. toJson starts from BaseEvent's JSON and
 * adds every field under a snake_case key. Nothing here validates or defaults a value, so any
 * field may be null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All fields are reference types, so each one accepts null.
 */
public final class PageViewEvent extends BaseEvent {
    /**
     * One of only three numeric fields, with pageNum and articleLength; all the others are
     * strings, even where the name suggests a flag, such as commentsEnabled and adEnabled.
     */
    public final Long experienceGlobalNavCount;
    public final String experienceGlobalNavType;
    public final String experienceGlobalPlatform;
    public final String experienceResourceId;
    /**
     * Raw List whose elements go to the JSONArray constructor in toJson for
     * experience_composition; the element type is never checked here.
     */
    public final List experienceComposition;
    public final String avBrandTitle;
    public final String brandId;
    public final String broadcastChannel;
    public final String srcCampaign;
    public final String productCms;
    public final String adCollection;
    /**
     * A String rather than a boolean, so whatever text the caller passes is written under
     * comments_enabled.
     */
    public final String commentsEnabled;
    public final String deviceCapability;
    public final String entityTitle;
    public final String entityType;
    public final String episodeId;
    public final String eventPageType;
    public final String coExamSpec;
    public final String intent;
    public final String ldpTags;
    public final String ldpIds;
    public final String coLevel;
    public final String linkLocation;
    public final String userLocation;
    public final String masterbrand;
    public final Long pageNum;
    public final String partnerName;
    public final String partnerId;
    public final String playlistName;
    public final String prevContentType;
    public final String prevModuleName;
    public final String primaryContent;
    public final String publicationDate;
    public final String region;
    public final String searchType;
    public final String seriesId;
    public final String pidSocialSignin;
    public final String appSinceInstall;
    public final String slot;
    public final String coSubject;
    /**
     * Raw List, converted to a JSONArray for tags_array in the same way as experienceComposition.
     */
    public final List tagsArray;
    public final String territory;
    public final String tleoId;
    public final String tleoTitle;
    public final String coTopic;
    public final String brandModelBbc;
    public final String deviceTypeBbc;
    public final String pubUpdateDate;
    public final String voiceContentType;
    public final String adEnabled;
    public final String adType;
    /**
     * The last field, written under article_length as a Long.
     */
    public final Long articleLength;

    /**
     * The parameters follow the field order exactly and most of them are Strings, so swapping two
     * neighbouring arguments still compiles. Adding an attribute means keeping the parameter, its
     * assignment and its pair in toJson in step.
     */
    public PageViewEvent(final AnalyticsContext analyticsContext,final Long experienceGlobalNavCount, final String experienceGlobalNavType, final String experienceGlobalPlatform, final String experienceResourceId, final List experienceComposition,
                         final String avBrandTitle,
                         final String brandId,
                         final String broadcastChannel,
                         final String srcCampaign,
                         final String productCms,
                         final String adCollection,
                         final String commentsEnabled,
                         final String deviceCapability,
                         final String entityTitle,
                         final String entityType,
                         final String episodeId,
                         final String eventPageType,
                         final String coExamSpec,
                         final String intent,
                         final String ldpTags,
                         final String ldpIds,
                         final String coLevel,
                         final String linkLocation,
                         final String userLocation,
                         final String masterbrand,
                         final Long pageNum,
                         final String partnerName,
                         final String partnerId,
                         final String playlistName,
                         final String prevContentType,
                         final String prevModuleName,
                         final String primaryContent,
                         final String publicationDate,
                         final String region,
                         final String searchType,
                         final String seriesId,
                         final String pidSocialSignin,
                         final String appSinceInstall,
                         final String slot,
                         final String coSubject,
                         final List tagsArray,
                         final String territory,
                         final String tleoId,
                         final String tleoTitle,
                         final String coTopic,
                         final String brandModelBbc,
                         final String deviceTypeBbc,
                         final String pubUpdateDate,
        final String voiceContentType,
        final String adEnabled,
        final String adType,
        final Long articleLength) {
        // Fixes the event name for every instance; only the context varies between events.
        super(analyticsContext, "page-view");
        this.experienceGlobalNavCount = experienceGlobalNavCount;
        this.experienceGlobalNavType = experienceGlobalNavType;
        this.experienceGlobalPlatform = experienceGlobalPlatform;
        this.experienceResourceId = experienceResourceId;
        // The list reference is stored without a copy, so changes the caller makes later show up
        // when toJson runs.
        this.experienceComposition = experienceComposition;
        this.avBrandTitle = avBrandTitle;
        this.brandId = brandId;
        this.broadcastChannel = broadcastChannel;
        this.srcCampaign = srcCampaign;
        this.productCms = productCms;
        this.adCollection = adCollection;
        this.commentsEnabled = commentsEnabled;
        this.deviceCapability = deviceCapability;
        this.entityTitle = entityTitle;
        this.entityType = entityType;
        this.episodeId = episodeId;
        this.eventPageType = eventPageType;
        this.coExamSpec = coExamSpec;
        this.intent = intent;
        this.ldpTags = ldpTags;
        this.ldpIds = ldpIds;
        this.coLevel = coLevel;
        this.linkLocation = linkLocation;
        this.userLocation = userLocation;
        this.masterbrand = masterbrand;
        this.pageNum = pageNum;
        this.partnerName = partnerName;
        this.partnerId = partnerId;
        this.playlistName = playlistName;
        this.prevContentType = prevContentType;
        this.prevModuleName = prevModuleName;
        this.primaryContent = primaryContent;
        this.publicationDate = publicationDate;
        this.region = region;
        this.searchType = searchType;
        this.seriesId = seriesId;
        this.pidSocialSignin = pidSocialSignin;
        this.appSinceInstall = appSinceInstall;
        this.slot = slot;
        this.coSubject = coSubject;
        // Stored by reference, like experienceComposition.
        this.tagsArray = tagsArray;
        this.territory = territory;
        this.tleoId = tleoId;
        this.tleoTitle = tleoTitle;
        this.coTopic = coTopic;
        this.brandModelBbc = brandModelBbc;
        this.deviceTypeBbc = deviceTypeBbc;
        this.pubUpdateDate = pubUpdateDate;
        this.voiceContentType = voiceContentType;
        this.adEnabled = adEnabled;
        this.adType = adType;
        this.articleLength = articleLength;
    }

    /**
     * Returns either the base object with this event's keys added, or an empty object if any step
     * throws.
     */
    @Override
    public final JSONObject toJson() {
        try {
            // Starts from BaseEvent's JSON, so the result holds the shared keys as well as the
            // page-view ones; this same instance is filled in and returned.
            JSONObject obj = super.toJson();
            // Keys are snake_case forms of the field names, passed as Kotlin Pair objects. The two
            // lists become JSONArray first, and a null list stays null rather than becoming an
            // empty array: a null tagsArray is passed as ("tags_array", null).
            JsonUtils.putAll(obj,new Pair<>("experience_global_nav_count", experienceGlobalNavCount),
                    new Pair<>("experience_global_nav_type", experienceGlobalNavType),
                    new Pair<>("experience_global_platform", experienceGlobalPlatform),
                    new Pair<>("experience_resource_id", experienceResourceId),
                    new Pair<>("experience_composition", experienceComposition != null ? new JSONArray((Collection) experienceComposition) : null),
                    new Pair<>("av_brand_title", avBrandTitle),
                    new Pair<>("brand_id", brandId),
                    new Pair<>("broadcast_channel", broadcastChannel),
                    new Pair<>("src_campaign", srcCampaign),
                    new Pair<>("product_cms", productCms),
                    new Pair<>("ad_collection", adCollection),
                    new Pair<>("comments_enabled", commentsEnabled),
                    new Pair<>("device_capability", deviceCapability),
                    new Pair<>("entity_title", entityTitle),
                    new Pair<>("entity_type", entityType),
                    new Pair<>("episode_id", episodeId),
                    new Pair<>("event_page_type", eventPageType),
                    new Pair<>("co_exam_spec", coExamSpec),
                    new Pair<>("intent", intent),
                    new Pair<>("ldp_tags", ldpTags),
                    new Pair<>("ldp_ids", ldpIds),
                    new Pair<>("co_level", coLevel),
                    new Pair<>("link_location", linkLocation),
                    new Pair<>("user_location", userLocation),
                    new Pair<>("masterbrand", masterbrand),
                    new Pair<>("page_num", pageNum),
                    new Pair<>("partner_name", partnerName),
                    new Pair<>("partner_id", partnerId),
                    new Pair<>("playlist_name", playlistName),
                    new Pair<>("prev_content_type", prevContentType),
                    new Pair<>("prev_module_name", prevModuleName),
                    new Pair<>("primary_content", primaryContent),
                    new Pair<>("publication_date", publicationDate),
                    new Pair<>("region", region),
                    new Pair<>("search_type", searchType),
                    new Pair<>("series_id", seriesId),
                    new Pair<>("pid_social_signin", pidSocialSignin),
                    new Pair<>("app_since_install", appSinceInstall),
                    new Pair<>("slot", slot),
                    new Pair<>("co_subject",coSubject),
                    new Pair<>("tags_array", tagsArray != null ? new JSONArray((Collection) tagsArray) : null),
                    new Pair<>("territory", territory),
                    new Pair<>("tleo_id", tleoId),
                    new Pair<>("tleo_title", tleoTitle),
                    new Pair<>("co_topic", coTopic),
                    new Pair<>("brand_model_bbc", brandModelBbc),
                    new Pair<>("device_type_bbc", deviceTypeBbc),
                    new Pair<>("pub_update_date", pubUpdateDate),
                    new Pair<>("voice_content_type", voiceContentType),
                    new Pair<>("ad_enabled", adEnabled),
                    new Pair<>("ad_type", adType),
                    new Pair<>("article_length", articleLength)
            );
            // Returned only when every pair was added without an exception.
            return obj;
        } catch (Exception ex) {
            // Only the message of the caught exception is kept, wrapped in a new RuntimeException
            // and logged rather than thrown, so callers never see the failure.
            ErrorReporter.logException(new RuntimeException("Unable to write PageViewEvent to JSON String: " + ex.getMessage()));
        }

        // The fallback is a new, empty object rather than the partly filled one, so a failure on
        // any single pair drops the base keys as well; an exception while adding article_length
        // still yields {}.
        return new JSONObject();
    }

}
