/*
 * Turns a parameter map into a single page-display analytics event. createEvents first builds the
 * shared analytics context from the map and the tracker. It then reads a fixed list of keys,
 * converting each typed value to a String, a Long or a string list, and passes every result
 * positionally into one PageViewEvent. A missing key gives null for that field instead of failing.
 * accepts returns true for every map, so this mapper never declines input.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;

public final class PageViewEventFactory implements EventMapper {
  /**
   * The tracker is passed only to the shared event builder; nothing else is read from it here.
   */
  public final BagAnalyticsTracker dataSource;

  public PageViewEventFactory(BagAnalyticsTracker dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public final boolean accepts(Map params) {
    // There is no filtering: every map is accepted, including an empty one, and each yields one
    // event.
    return true;
  }

  @Override
  public final List createEvents(Map params) {
    // The common context is built first from the whole map and the tracker. The event name
    // page.display is fixed here and never read from the map.
    AnalyticsContext context = SharedUtils.buildAnalyticsEvent(params, this.dataSource, "page.display");
    // Each lookup casts the map value to TypedValue3, so a value of another type throws
    // ClassCastException rather than being skipped. The shared variable value is reassigned before
    // every read, so blocks can be reordered without one field picking up another's value.
    TypedValue3 value = (TypedValue3) params.get("experience_global_nav_count");
    Long navCount;
    if (value != null) {
      // Only three fields go through asLong: this count, page_num and article_length. Every other
      // scalar field goes through asString.
      navCount = value.asLong();
    } else {
      navCount = null;
    }

    // Keys are literal strings, so a misspelled or absent key just gives null for that field with
    // no error, and the event is still built.
    value = (TypedValue3) params.get("experience_global_nav_type");
    String navType;
    if (value != null) {
      navType = value.asString();
    } else {
      navType = null;
    }

    value = (TypedValue3) params.get("experience_global_platform");
    String platform;
    if (value != null) {
      platform = value.asString();
    } else {
      platform = null;
    }

    value = (TypedValue3) params.get("experience_resource_id");
    String resourceId;
    if (value != null) {
      resourceId = value.asString();
    } else {
      resourceId = null;
    }

    value = (TypedValue3) params.get("experience_composition");
    String[] compositionArray;
    List composition;
    // A list field needs both a present key and a non-null asStringArray result. If either is
    // missing, the field is null, never an empty list.
    if (value != null && (compositionArray = value.asStringArray()) != null) {
      // ArraysKt.asList wraps the array as a fixed-size list backed by it, without copying.
      composition = ArraysKt.asList(compositionArray);
    } else {
      composition = null;
    }

    // Values are stored exactly as converted; nothing here trims, defaults or validates them
    // before building the event.
    value = (TypedValue3) params.get("av_brand_title");
    String brandTitle;
    if (value != null) {
      brandTitle = value.asString();
    } else {
      brandTitle = null;
    }

    value = (TypedValue3) params.get("brand_id");
    String brandId;
    if (value != null) {
      brandId = value.asString();
    } else {
      brandId = null;
    }

    value = (TypedValue3) params.get("broadcast_channel");
    String broadcastChannel;
    if (value != null) {
      broadcastChannel = value.asString();
    } else {
      broadcastChannel = null;
    }

    value = (TypedValue3) params.get("src_campaign");
    String campaign;
    if (value != null) {
      campaign = value.asString();
    } else {
      campaign = null;
    }

    value = (TypedValue3) params.get("product_cms");
    String productCms;
    if (value != null) {
      productCms = value.asString();
    } else {
      productCms = null;
    }

    value = (TypedValue3) params.get("ad_collection");
    String adCollection;
    if (value != null) {
      adCollection = value.asString();
    } else {
      adCollection = null;
    }

    // Flag-like keys such as comments_enabled and ad_enabled are still read with asString, so the
    // event carries their text, not a Boolean.
    value = (TypedValue3) params.get("comments_enabled");
    String commentsEnabled;
    if (value != null) {
      commentsEnabled = value.asString();
    } else {
      commentsEnabled = null;
    }

    value = (TypedValue3) params.get("device_capability");
    String deviceCapability;
    if (value != null) {
      deviceCapability = value.asString();
    } else {
      deviceCapability = null;
    }

    value = (TypedValue3) params.get("entity_title");
    String entityTitle;
    if (value != null) {
      entityTitle = value.asString();
    } else {
      entityTitle = null;
    }

    value = (TypedValue3) params.get("entity_type");
    String entityType;
    if (value != null) {
      entityType = value.asString();
    } else {
      entityType = null;
    }

    value = (TypedValue3) params.get("episode_id");
    String episodeId;
    if (value != null) {
      episodeId = value.asString();
    } else {
      episodeId = null;
    }

    value = (TypedValue3) params.get("event_page_type");
    String eventPageType;
    if (value != null) {
      eventPageType = value.asString();
    } else {
      eventPageType = null;
    }

    value = (TypedValue3) params.get("co_exam_spec");
    String examSpec;
    if (value != null) {
      examSpec = value.asString();
    } else {
      examSpec = null;
    }

    value = (TypedValue3) params.get("intent");
    String intent;
    if (value != null) {
      intent = value.asString();
    } else {
      intent = null;
    }

    value = (TypedValue3) params.get("");
    String blankKeyFirst;
    if (value != null) {
      blankKeyFirst = value.asString();
    } else {
      blankKeyFirst = null;
    }

    value = (TypedValue3) params.get("");
    String blankKeySecond;
    if (value != null) {
      blankKeySecond = value.asString();
    } else {
      blankKeySecond = null;
    }

    value = (TypedValue3) params.get("co_level");
    String level;
    if (value != null) {
      level = value.asString();
    } else {
      level = null;
    }

    value = (TypedValue3) params.get("link_location");
    String linkLocation;
    if (value != null) {
      linkLocation = value.asString();
    } else {
      linkLocation = null;
    }

    value = (TypedValue3) params.get("user_location");
    String userLocation;
    if (value != null) {
      userLocation = value.asString();
    } else {
      userLocation = null;
    }

    value = (TypedValue3) params.get("masterbrand");
    String masterbrand;
    if (value != null) {
      masterbrand = value.asString();
    } else {
      masterbrand = null;
    }

    // The page number is read with asLong, so it reaches the event as a Long, not as text.
    value = (TypedValue3) params.get("page_num");
    Long pageNum;
    if (value != null) {
      pageNum = value.asLong();
    } else {
      pageNum = null;
    }

    value = (TypedValue3) params.get("partner_name");
    String partnerName;
    if (value != null) {
      partnerName = value.asString();
    } else {
      partnerName = null;
    }

    value = (TypedValue3) params.get("partner_id");
    String partnerId;
    if (value != null) {
      partnerId = value.asString();
    } else {
      partnerId = null;
    }

    value = (TypedValue3) params.get("playlist_name");
    String playlistName;
    if (value != null) {
      playlistName = value.asString();
    } else {
      playlistName = null;
    }

    value = (TypedValue3) params.get("prev_content_type");
    String prevContentType;
    if (value != null) {
      prevContentType = value.asString();
    } else {
      prevContentType = null;
    }

    value = (TypedValue3) params.get("prev_module_name");
    String prevModuleName;
    if (value != null) {
      prevModuleName = value.asString();
    } else {
      prevModuleName = null;
    }

    value = (TypedValue3) params.get("primary_content");
    String primaryContent;
    if (value != null) {
      primaryContent = value.asString();
    } else {
      primaryContent = null;
    }

    // Dates are passed as text from asString, and nothing here parses or checks them.
    // pub_update_date further down follows the same rule.
    value = (TypedValue3) params.get("publication_date");
    String publicationDate;
    if (value != null) {
      publicationDate = value.asString();
    } else {
      publicationDate = null;
    }

    value = (TypedValue3) params.get("region");
    String region;
    if (value != null) {
      region = value.asString();
    } else {
      region = null;
    }

    value = (TypedValue3) params.get("search_type");
    String searchType;
    if (value != null) {
      searchType = value.asString();
    } else {
      searchType = null;
    }

    value = (TypedValue3) params.get("series_id");
    String seriesId;
    if (value != null) {
      seriesId = value.asString();
    } else {
      seriesId = null;
    }

    value = (TypedValue3) params.get("pid_social_signin");
    String socialSignin;
    if (value != null) {
      socialSignin = value.asString();
    } else {
      socialSignin = null;
    }

    value = (TypedValue3) params.get("app_since_install");
    String appSinceInstall;
    if (value != null) {
      appSinceInstall = value.asString();
    } else {
      appSinceInstall = null;
    }

    value = (TypedValue3) params.get("slot");
    String slot;
    if (value != null) {
      slot = value.asString();
    } else {
      slot = null;
    }

    value = (TypedValue3) params.get("co_subject");
    String subject;
    if (value != null) {
      subject = value.asString();
    } else {
      subject = null;
    }

    // Tags follow the same two-step null rule as composition above.
    value = (TypedValue3) params.get("tags_array");
    String[] tagsArray;
    List tags;
    if (value != null && (tagsArray = value.asStringArray()) != null) {
      tags = ArraysKt.asList(tagsArray);
    } else {
      tags = null;
    }

    value = (TypedValue3) params.get("territory");
    String territory;
    if (value != null) {
      territory = value.asString();
    } else {
      territory = null;
    }

    value = (TypedValue3) params.get("tleo_id");
    String tleoId;
    if (value != null) {
      tleoId = value.asString();
    } else {
      tleoId = null;
    }

    value = (TypedValue3) params.get("tleo_title");
    String tleoTitle;
    if (value != null) {
      tleoTitle = value.asString();
    } else {
      tleoTitle = null;
    }

    value = (TypedValue3) params.get("co_topic");
    String topic;
    if (value != null) {
      topic = value.asString();
    } else {
      topic = null;
    }

    value = (TypedValue3) params.get("brand_model_bbc");
    String brandModel;
    if (value != null) {
      brandModel = value.asString();
    } else {
      brandModel = null;
    }

    value = (TypedValue3) params.get("device_type_bbc");
    String deviceType;
    if (value != null) {
      deviceType = value.asString();
    } else {
      deviceType = null;
    }

    value = (TypedValue3) params.get("pub_update_date");
    String pubUpdateDate;
    if (value != null) {
      pubUpdateDate = value.asString();
    } else {
      pubUpdateDate = null;
    }

    value = (TypedValue3) params.get("voice_content_type");
    String voiceContentType;
    if (value != null) {
      voiceContentType = value.asString();
    } else {
      voiceContentType = null;
    }

    value = (TypedValue3) params.get("ad_enabled");
    String adEnabled;
    if (value != null) {
      adEnabled = value.asString();
    } else {
      adEnabled = null;
    }

    value = (TypedValue3) params.get("ad_type");
    String adType;
    if (value != null) {
      adType = value.asString();
    } else {
      adType = null;
    }

    value = (TypedValue3) params.get("article_length");
    // Here null is assigned up front rather than in an else branch. The outcome matches the other
    // fields: null when the key is absent.
    Long articleLength = null;
    if (value != null) {
      articleLength = value.asLong();
    }

    // Arguments are positional, so their order must match the PageViewEvent constructor exactly.
    // Swapping two neighbouring String fields would still compile and would silently send values
    // under the wrong field.
    PageViewEvent event = new PageViewEvent(context, navCount, navType, platform, resourceId, composition, brandTitle, brandId, broadcastChannel, campaign, productCms, adCollection, commentsEnabled, deviceCapability, entityTitle, entityType, episodeId, eventPageType, examSpec, intent, blankKeyFirst, blankKeySecond, level, linkLocation, userLocation, masterbrand, pageNum, partnerName, partnerId, playlistName, prevContentType, prevModuleName, primaryContent, publicationDate, region, searchType, seriesId, socialSignin, appSinceInstall, slot, subject, tags, territory, tleoId, tleoTitle, topic, brandModel, deviceType, pubUpdateDate, voiceContentType, adEnabled, adType, articleLength);
    // The single event is returned inside a new mutable ArrayList built by arrayListOf.
    return kotlin.collections.CollectionsKt.arrayListOf(new PageViewEvent[]{event});
  }
}
