/*
 * Maps analytics calls onto a TrackerSession, which holds the library Tracker, the current
 * RichMedia object, shared params, the screen name and the level. These calls are screen views,
 * user actions, media playback events, heartbeats, identity and destination changes. Most calls do
 * nothing unless isActive() holds, which needs enable() and then start(). Media calls depend on
 * startMedia() having run: it stores currentMedia, fills in the item's fields and creates
 * session.richMedia, and the pause, seek, stop, buffer and play events are sent through that
 * object. clearMedia() and sendStop() keep the playing flag in step, so that a playing item gets a
 * stop before it is dropped.
 */
package unnamed;

import uk.co.quarator.android.sport.stats.analytics.tracking.ContentType;
import android.util.SparseIntArray;

import com.atinternet.tracker.Audio;
import com.atinternet.tracker.CustomVar;
import com.atinternet.tracker.CustomVars;
import com.atinternet.tracker.Privacy;
import com.atinternet.tracker.RichMedia;
import com.atinternet.tracker.Screen;
import com.atinternet.tracker.Tracker;
import com.atinternet.tracker.Video;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AtiMediaTracker implements AnalyticsTracker {

    /**
     * Holds the session state that almost every method here reads or writes: the tracker,
     * richMedia, params, level, screenName and userId.
     */
    public TrackerSession session;
    /**
     * mediaName and mediaCategory are defaults that startMedia copies into an item's tagline and
     * genre when those are empty.
     */
    public String mediaName;
    public String mediaCategory;
    /**
     * appName and appTypeCode are copied into each started item's episodeId and channelId, which
     * end up as ~appN and ~appT in media theme 2.
     */
    public String appName;
    public int appTypeCode;
    /**
     * enabled and started are unboxed in isActive() and start(), so both must be non-null before
     * any tracking call.
     */
    public Boolean enabled;
    public Boolean started;
    /**
     * Set by startMedia and resumeMedia and cleared by clearMedia; while it is null, pause, seek,
     * play and buffer events are skipped.
     */
    public MediaItem currentMedia;
    /**
     * Set to true on the resume or play path of sendPlayOrBuffer and to false by sendStop;
     * clearMedia reads it to decide whether a stop is due, so it must be non-null by then.
     */
    public Boolean playing;
    /**
     * setDestination stores the destination code here and reads the optional ati.ssl_log, ati.log
     * and ati.domain overrides from it.
     */
    public HashMap config;
    public HashMap startConfig;

    /**
     * Splits link_location on '$' or '&' into key=value pairs and keeps only the six known keys,
     * renamed to their src_ names: "MEC=email$CPG=spring" gives {src_link_type=email,
     * src_campaign=spring}. Pairs with an unknown key or an empty side are dropped, and "CPG=a=b"
     * keeps only "a". When link_location is missing or empty, the input map itself is returned;
     * otherwise only the new map is returned, without the input's other keys.
     */
    public static HashMap parseLinkLocation(HashMap map) {
        String linkLocation = (String) map.get("link_location");
        if (linkLocation != null && !linkLocation.isEmpty()) {
            HashMap map2 = new HashMap();
            map2.put("MEC", "src_link_type");
            map2.put("CPG", "src_campaign");
            map2.put("DCV", "src_medium");
            map2.put("ENT", "src_brand");
            map2.put("ORG", "src_link_origin");
            map2.put("PTR", "src_ptr_name");
            HashMap map3 = new HashMap();
            for (String str : linkLocation.split("\\$|&")) {
                String[] strArrSplit = str.split("=");
                if (strArrSplit.length >= 2 && !strArrSplit[0].isEmpty() && !strArrSplit[1].isEmpty()
                        && map2.get(strArrSplit[0]) != null) {
                    map3.put((String) map2.get(strArrSplit[0]), strArrSplit[1]);
                }
            }
            return map3;
        }
        return map;
    }

    /**
     * Returns the first identifier that is both set and valid, in the order media identifier,
     * media type, content type, session id, content id. Returns null when none qualifies.
     */
    public static String pickActiveValue(MediaItem mediaItem) {
        // An identifier that is set but invalid is skipped rather than returned, so the search
        // moves on to the next one.
        MediaMetadata2 mediaMetadata2 = mediaItem.mediaIdentifier;
        if (mediaMetadata2.isSet) {
            if (mediaMetadata2.isValid) {
                return mediaMetadata2.value;
            }
        }
        MediaMetadata2 mediaMetadata22 = mediaItem.mediaType;
        if (mediaMetadata22.isSet) {
            if (mediaMetadata22.isValid) {
                return mediaMetadata22.value;
            }
        }
        MediaMetadata2 mediaMetadata23 = mediaItem.contentType;
        if (mediaMetadata23.isSet) {
            if (mediaMetadata23.isValid) {
                return mediaMetadata23.value;
            }
        }
        MediaMetadata2 mediaMetadata24 = mediaItem.sessionId;
        if (mediaMetadata24.isSet) {
            if (mediaMetadata24.isValid) {
                return mediaMetadata24.value;
            }
        }
        MediaMetadata2 mediaMetadata25 = mediaItem.contentId;
        if (mediaMetadata25.isSet) {
            if (mediaMetadata25.isValid) {
                return mediaMetadata25.value;
            }
        }
        return null;
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendPause(long j, HashMap map) {
        if (isActive().booleanValue() && this.currentMedia != null) {
            // No pause is sent while the item's initiator is already PAUSED. The call's params are
            // added to the session before the hit is sent.
            if (!MediaPlaybackState.PAUSED.equals(this.currentMedia.initiator)) {
                session.addParams(ViewUtils.toTypedMap(map), false);
                session.richMedia.sendPause();
                Logger4.logDebug(1, "Sending Pause Event");
            }
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void setMuted(boolean z) {
    }

    @Override // unnamed.AnalyticsTracker
    public final void startMedia(MediaItem mediaItem) {
        Object obj;
        Object obj2;
        if (isActive().booleanValue()) {
            // Starting a new item first clears any current one, and that sends a stop if it was
            // still playing.
            if (this.currentMedia != null) {
                clearMedia();
            }
            this.currentMedia = mediaItem;
            mediaItem.episodeId = this.appName;
            mediaItem.channelId = BitUtil.encodeFlags(this.appTypeCode);
            // Tracker-level defaults fill genre and tagline only when the item's own values are
            // empty; they later appear as ~mpV and mpN in theme 3.
            if (!this.mediaCategory.isEmpty() && mediaItem.genre.isEmpty()) {
                mediaItem.genre = this.mediaCategory;
            }
            if (!this.mediaName.isEmpty() && mediaItem.tagline.isEmpty()) {
                mediaItem.tagline = this.mediaName;
            }
            // A null identifier becomes an empty RichMedia name.
            if (pickActiveValue(mediaItem) != null) {
                obj = pickActiveValue(mediaItem);
            } else {
                obj = "";
            }
            // On-demand media passes this position in seconds to add(); the live adds take only
            // the name.
            int iPositionSeconds = mediaItem.positionSeconds();
            TrackerSession trackerSession = this.session;
            trackerSession.item = mediaItem;
            RichMedia richMediaAdd;
            // Live versus on-demand, then flag 1 of mediaAvType selects audio over video: an
            // on-demand item with the flag set goes to Audios().add(name, seconds).
            if (trackerSession.item.isLive()) {
                if (BitUtil.hasFlag(mediaItem.mediaAvType, 1)) {
                    richMediaAdd = trackerSession.mediaPlayer.LiveAudios().add((String) obj);
                    trackerSession.richMedia = richMediaAdd;
                } else {
                    richMediaAdd = trackerSession.mediaPlayer.LiveVideos().add((String) obj);
                    trackerSession.richMedia = richMediaAdd;
                }
            } else if (BitUtil.hasFlag(mediaItem.mediaAvType, 1)) {
                richMediaAdd = trackerSession.mediaPlayer.Audios().add((String) obj, iPositionSeconds);
                trackerSession.richMedia = richMediaAdd;
            } else {
                richMediaAdd = trackerSession.mediaPlayer.Videos().add((String) obj, iPositionSeconds);
                trackerSession.richMedia = richMediaAdd;
            }
            StringBuilder sb2 = new StringBuilder("name=");
            // Live media with ESS enabled is reported without a name
            if (trackerSession.item.isLive()) {
                TypedValue3 essEnabled = (TypedValue3) trackerSession.params.get("ess_enabled");
                // The name is blanked only when ess_enabled is the STRING value "true"; any other
                // type or value keeps sourceId.
                if (new TypedValue3(AttributeType.STRING, "true").equals(essEnabled)) {
                    obj2 = "";
                } else {
                    obj2 = trackerSession.item.sourceId;
                }
            } else {
                obj2 = trackerSession.item.sourceId;
            }
            // Theme 1 joins the name, ~ptnrID= with seriesId, and ~pList= with the content id
            // through CacheMode.appendParam.
            String string = CacheMode.appendParam(sb2.append(obj2).toString(), "~ptnrID=")
                    .append(trackerSession.item.seriesId).toString();
            // With consumptionMode 1 the raw contentId value is used, and null becomes ""; any
            // other mode uses resolveContentId().
            if (trackerSession.item.consumptionMode == 1) {
                StringBuilder sbAppendParam = CacheMode.appendParam(string, "~pList=");
                String str = trackerSession.item.contentId.value;
                if (str == null) {
                    str = "";
                }
                sbAppendParam.append(str);
                string = sbAppendParam.toString();
            } else {
                StringBuilder sbAppendParam2 = CacheMode.appendParam(string, "~pList=");
                sbAppendParam2.append(trackerSession.item.resolveContentId());
                string = sbAppendParam2.toString();
            }
            Logger4.logDebug(1, "Setting Media Theme 1: ".concat(string));
            richMediaAdd.setMediaTheme1(string);
            // Theme 2 carries the request kind for consumptionModeCode, then the app name and the
            // encoded app type set at the top of this method.
            String string2 = CacheMode.appendParam(CacheMode.appendParam("retType=".concat(StringHelpers.getRequestKind(trackerSession.item.consumptionModeCode())), "~appN=")
                    .append(trackerSession.item.episodeId).toString(), "~appT=")
                    .append(trackerSession.item.channelId).toString();
            Logger4.logDebug(1, "Setting Media Theme 2: ".concat(string2));
            richMediaAdd.setMediaTheme2(string2);
            // Theme 3 carries the tagline, the genre, fixed media library name and version
            // markers, and pipsId after ~devR=.
            String string3 = CacheMode.appendParam(CacheMode.appendParam("mpN=" + trackerSession.item.tagline, "~mpV=")
                    .append(trackerSession.item.genre).toString().concat("~mlN=echo_android").concat("~mlV=23.0.0"), "~devR=")
                    .append(trackerSession.item.pipsId).toString();
            Logger4.logDebug(1, "Setting Media Theme 3: ".concat(string3));
            richMediaAdd.setMediaTheme3(string3);
            richMediaAdd.setEmbedded(false);
            MediaItem mediaItem2 = trackerSession.item;
            // Level 2 stays 0 when any lookup throws, including the RuntimeException for a missing
            // SharedComponentHolder. The message is logged at level 3 and setMediaLevel2 still
            // runs.
            int code = 0;
            try {
                try {
                    SharedComponentHolder configManager = SharedComponentHolder.instance;
                    if (configManager == null) {
                        throw new RuntimeException("RemoteConfigManager not initialised.");
                    }
                    boolean useRemote = false;
                    // A disabled item maps its upper-cased variant: a remote producer id is used
                    // when the primary fetcher has a non-empty config, otherwise the ContentType
                    // code. Locale.ROOT keeps upper-casing independent of the device locale.
                    if (!mediaItem2.enabled) {
                        RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) configManager.primary;
                        if (remoteConfigFetcher != null && !remoteConfigFetcher.isConfigEmpty()) {
                            useRemote = true;
                        }
                        if (useRemote) {
                            code = configManager.getProducerId(mediaItem2.variant.toUpperCase(Locale.ROOT));
                        } else {
                            // valueOf throws IllegalArgumentException for an unknown variant,
                            // which the catch below turns into level 0.
                            code = ContentType.valueOf(mediaItem2.variant.toUpperCase(Locale.ROOT)).code;
                        }
                    } else {
                        // An enabled item maps its owner instead, through the masterbrand in the
                        // secondary fetcher's config, or else through OwnerType.
                        RemoteConfigFetcher remoteConfigFetcher2 = (RemoteConfigFetcher) configManager.secondary;
                        if (remoteConfigFetcher2 != null && !remoteConfigFetcher2.isConfigEmpty()) {
                            useRemote = true;
                        }
                        if (useRemote) {
                            code = configManager.getProducerId(configManager.getMasterbrand(mediaItem2.getOwner()));
                        } else {
                            code = OwnerType.valueOf(mediaItem2.getOwner()).code.value;
                        }
                    }
                } catch (Exception e) {
                    Logger4.logDebug(3, e.getMessage());
                }
            } catch (Throwable ignored) {
                // any other failure leaves the level at 0
            }
            // session.richMedia is the object created above, so the level goes onto the new item.
            session.richMedia.setMediaLevel2(code);
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendPlayOrBuffer(long j, HashMap map) {
        TrackerSession trackerSession = this.session;
        if (this.currentMedia != null && isActive().booleanValue()) {
            // Items with consumptionMode2 set send nothing here at all.
            if (!this.currentMedia.consumptionMode2) {
                // An offline item sends buffer info with false and returns without marking
                // playback as playing.
                if (this.currentMedia.offline) {
                    trackerSession.addParams(ViewUtils.toTypedMap(map), false);
                    trackerSession.richMedia.sendInfo(false);
                    Logger4.logDebug(1, "Sending Buffer Event");
                    return;
                }
                // playing is set before the hit so that a later clearMedia sends a stop.
                this.playing = Boolean.TRUE;
                // An explicit item gets a resume; any other item gets a play carrying the rate
                // map.
                if (this.currentMedia.explicit) {
                    trackerSession.addParams(ViewUtils.toTypedMap(map), false);
                    trackerSession.richMedia.sendResume();
                    Logger4.logDebug(1, "Sending Resume Event");
                    return;
                }
                // SparseIntArray.append falls back to put when a key is not above the last one, so
                // repeated plays overwrite keys 0 and 1 rather than duplicating them.
                SparseIntArray sparseIntArray = trackerSession.rateMap;
                sparseIntArray.append(0, 10);
                sparseIntArray.append(1, 60);
                trackerSession.addParams(ViewUtils.toTypedMap(map), false);
                trackerSession.richMedia.sendPlay(sparseIntArray);
                Logger4.logDebug(1, "Sending Play Event");
            }
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void setVolume(int i) {
    }

    @Override // unnamed.AnalyticsTracker
    public final void onBackground(HashMap map) {
    }

    @Override // unnamed.AnalyticsTracker
    public final void updateDuration(long j) {
        // Checks session.item rather than currentMedia; clearMedia nulls both.
        if (isActive().booleanValue() && this.session.item != null) {
            this.session.item.updatePosition(j);
            RichMedia richMedia = this.session.richMedia;
            if (richMedia != null) {
                // Only Video and Audio objects get the new duration; any other RichMedia kind is
                // left unchanged.
                if (richMedia instanceof Video) {
                    ((Video) richMedia).setDuration(this.session.item.positionSeconds());
                } else if (richMedia instanceof Audio) {
                    ((Audio) richMedia).setDuration(this.session.item.positionSeconds());
                }
            }
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void setMediaName(String str) {
        this.mediaName = str;
    }

    @Override // unnamed.AnalyticsTracker
    public final void setMediaCategory(String str) {
    }

    @Override // unnamed.AnalyticsTracker
    public final void setSiteLevel(int i) {
        // sendScreenView and setScreen read this as the screen's level 2, and setDestination
        // overwrites it.
        this.session.level = i;
    }

    @Override // unnamed.AnalyticsTracker
    public final void setAppType(String str) {
    }

    @Override // unnamed.AnalyticsTracker
    public final void enable() {
        this.enabled = Boolean.TRUE;
    }

    @Override // unnamed.AnalyticsTracker
    public final void disable() {
        // Media is cleared before enabled becomes false, because clearMedia does nothing once
        // isActive() is false.
        if (isActive().booleanValue()) {
            clearMedia();
            this.enabled = Boolean.FALSE;
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void optOut() {
        // Hit sending during opt-out is turned off on the session tracker before the visitor is
        // marked as opted out.
        this.session.tracker.setSendHitWhenOptOutEnabled(false, null, true);
        Privacy.setVisitorOptOut();
    }

    @Override // unnamed.AnalyticsTracker
    public final void setPageLevel(String str) {
    }

    @Override // unnamed.AnalyticsTracker
    public final void setListener(PositionTimer listener) {
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendBagCorrelation(String str) {
        // The id goes to session.setLevel and is then sent as a STRING bag_correlation_id.
        session.setLevel(str);
        HashMap map = new HashMap();
        map.put("bag_correlation_id", new TypedValue3(AttributeType.STRING, str));
        sendTrackingParams(map);
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendTrackingParams(HashMap map) {
        HashMap map1;
        // A null map is passed on as null. Otherwise the link-location results, converted back to
        // typed values, are laid over a copy of the input, so src_ keys replace any same-named
        // ones.
        if (map == null) {
            map1 = null;
        } else {
            HashMap linkParams = parseLinkLocation(ViewUtils.toStringMap(map));
            map1 = new HashMap(map);
            map1.putAll(ViewUtils.toTypedMap(linkParams));
        }
        session.sendParams(map1);
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendHeartbeat(String str, long j, HashMap map) {
        if (isActive().booleanValue()) {
            // Only the "echo_hb_5" heartbeat is handled; every other name is ignored.
            if (str.equals("echo_hb_5")) {
                TrackerSession trackerSession = this.session;
                if (trackerSession.heartbeat != null) {
                    // Needs both a heartbeat sender and a non-empty urlString; otherwise nothing
                    // is sent, but the log line below is still written.
                    if (trackerSession.urlString != null) {
                        if (!trackerSession.urlString.isEmpty()) {
                            String str2 = trackerSession.urlString;
                            String strValueOf = String.valueOf(System.currentTimeMillis() / 1000);
                            StringBuilder sb = new StringBuilder("ts=");
                            sb.append(strValueOf);
                            // Rewrites the stored URL: "a=play&prich=x&ts=12.5" becomes
                            // "a=refresh&ts=" followed by the current epoch seconds, with each
                            // prich or s2rich pair and its trailing '&' removed.
                            String strReplaceAll = str2.replaceAll("a=play", "a=refresh").replaceAll("(prich|s2rich)=([a-zA-Z0-9%]*)&", "").replaceAll("ts=[0-9.]*", sb.toString());
                            if (trackerSession.richMedia != null) {
                                // m1 is replaced with the rich media's current duration when one
                                // exists.
                                strReplaceAll = strReplaceAll.replaceAll("m1=[0-9.]*", "m1=" + trackerSession.richMedia.getDuration());
                            }
                            trackerSession.heartbeat.sendHit(strReplaceAll, null);
                        }
                    }
                }
                Logger4.logDebug(1, "Performed 5 second heartbeat");
            }
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendSeek(long j, HashMap map) {
        // Unlike pause, a seek is sent whatever the item's initiator.
        if (isActive().booleanValue() && this.currentMedia != null) {
            session.addParams(ViewUtils.toTypedMap(map), false);
            session.richMedia.sendMove();
            Logger4.logDebug(1, "Sending Seek Event");
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendScreenView(String screenName, HashMap map) {
        if (!isActive().booleanValue()) {
            return;
        }
        // The caller's map is changed in place: echo_event=view is stored as a raw String.
        if (map != null) {
            map.put("echo_event", "view");
        }
        HashMap map1;
        if (map == null) {
            map1 = null;
        } else {
            map1 = new HashMap(map);
            map1.putAll(parseLinkLocation(map));
        }
        TrackerSession trackerSession = this.session;
        // screenName is kept so that later publisher events can report it as
        // onsitead_general_placement.
        trackerSession.screenName = screenName;
        Screen screen = trackerSession.tracker.Screens().add(screenName);
        HashMap typedParams = ViewUtils.toTypedMap(map1);
        // Session params are copied and the call's params override them; the removals below touch
        // only this copy.
        HashMap merged = new HashMap(trackerSession.params);
        if (typedParams != null) {
            merged.putAll(typedParams);
        }
        HashMap extraParams = new HashMap();
        // A section of "a::b::c" sets chapters 1 to 3, and parts after the third are dropped. The
        // key is removed only when its sanitized value is non-empty.
        TypedValue3 section = (TypedValue3) merged.get("section");
        if (section != null && section.hasValue()) {
            String chapters = ValueSanitizer.sanitize(section.asString());
            if (chapters != null && !chapters.isEmpty()) {
                String[] parts = chapters.split("::");
                if (parts.length > 0) {
                    screen.setChapter1(parts[0]);
                }
                if (parts.length > 1) {
                    screen.setChapter2(parts[1]);
                }
                if (parts.length > 2) {
                    screen.setChapter3(parts[2]);
                }
                merged.remove("section");
            }
        }
        // trace is sent as a plain param rather than as a custom variable.
        TypedValue3 trace = (TypedValue3) merged.get("trace");
        if (trace != null && trace.hasValue()) {
            extraParams.put("trace", trace);
            merged.remove("trace");
        }
        // campaign is set on the screen and is kept out of the custom-variable loop.
        TypedValue3 campaign = (TypedValue3) merged.get("campaign");
        if (campaign != null && campaign.hasValue()) {
            screen.Campaign(campaign.asString());
            merged.remove("campaign");
        }
        // Every remaining non-empty STRING value becomes a custom variable; values of other types
        // are skipped.
        for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
            TypedValue3 value = (TypedValue3) entry.getValue();
            if (value.type == AttributeType.STRING && value.hasValue()) {
                String label = ValueSanitizer.sanitize(value.asString());
                try {
                    // If the slot lookup throws IllegalArgumentException for this key, the catch
                    // below sends the sanitized value as a plain param instead.
                    int slot = CacheMode.customVarSlot((String) entry.getKey());
                    int index = 3;
                    // When flag 3 is set on the slot, the label gets the app category in front:
                    // "sport" with app_category "news" becomes "news-sport".
                    if (BitUtil.hasFlag(slot, 3)) {
                        TypedValue3 appCategory = (TypedValue3) merged.get("app_category");
                        if (appCategory != null && appCategory.hasValue()) {
                            label = appCategory.asString() + "-" + label;
                        }
                    }
                    CustomVars vars = screen.CustomVars();
                    // Slots from 10 on use the next index up, so index 10 is never set here
                    switch (slot) {
                        case 1:
                            index = 1;
                            break;
                        case 2:
                            index = 2;
                            break;
                        case 3:
                            break;
                        case 4:
                            index = 4;
                            break;
                        case 5:
                            index = 5;
                            break;
                        case 6:
                            index = 6;
                            break;
                        case 7:
                            index = 7;
                            break;
                        case 8:
                            index = 8;
                            break;
                        case 9:
                            index = 9;
                            break;
                        case 10:
                            index = 11;
                            break;
                        case 11:
                            index = 12;
                            break;
                        case 12:
                            index = 13;
                            break;
                        case 13:
                            index = 14;
                            break;
                        case 14:
                            index = 15;
                            break;
                        case 15:
                            index = 16;
                            break;
                        case 16:
                            index = 17;
                            break;
                        case 17:
                            index = 18;
                            break;
                        case 18:
                            index = 19;
                            break;
                        case 19:
                            index = 20;
                            break;
                        default:
                            throw new NullPointerException();
                    }
                    // The label is sent in brackets, so "news-sport" becomes "[news-sport]".
                    vars.add(index, "[" + label + "]", CustomVar.CustomVarType.App);
                } catch (IllegalArgumentException e) {
                    String key = (String) entry.getKey();
                    extraParams.put(key, new TypedValue3(AttributeType.STRING, ValueSanitizer.sanitize(label)));
                }
            }
        }
        // Params that did not become custom variables join the session params before the view is
        // sent.
        trackerSession.addParams(extraParams, false);
        // The screen takes the current level before the session switches to pendingLevel.
        screen.setLevel2(trackerSession.level);
        trackerSession.setLevel(trackerSession.pendingLevel);
        screen.sendView();
        Logger4.logDebug(1, "Sending View Event with name: " + screen.getName());
    }

    @Override // unnamed.AnalyticsTracker
    public final void removeParams(Set set) {
        TrackerSession trackerSession = this.session;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Tracker tracker = trackerSession.tracker;
            if (tracker != null) {
                tracker.unsetParam(str);
                // Removing this one key also deletes the content_type property.
                if (str.equals("bbc_content_type")) {
                    trackerSession.tracker.delProp("content_type");
                }
            }
            // The key leaves the session params even when there is no tracker.
            trackerSession.params.remove(str);
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void noop() {
    }

    @Override // unnamed.AnalyticsTracker
    public final void setScreen(String str) {
        TrackerSession trackerSession = this.session;
        // Registers the screen and its level without sending a view; screenName is updated for
        // later publisher events.
        Screen screenAdd = trackerSession.tracker.Screens().add(str);
        screenAdd.setLevel2(trackerSession.level);
        trackerSession.screenName = str;
        Logger4.logDebug(1, "Setting screen with name: " + screenAdd.getName());
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendUserAction(String str, String str2, HashMap map) {
        if (isActive().booleanValue()) {
            // A null map is replaced with a new one; otherwise the caller's map gets the three
            // event keys added in place.
            if (map == null) {
                map = new HashMap();
            }
            AttributeType attributeType = AttributeType.STRING;
            map.put("echo_event", new TypedValue3(attributeType, "userAct"));
            map.put("event_category", new TypedValue3(attributeType, str));
            map.put("event_action", new TypedValue3(attributeType, str2));
            TrackerSession trackerSession = this.session;
            // Any of these keys turns the action into a publisher (on-site ad) event
            if (map.get("is_background") == null && map.get("personalisation") == null && map.get("metadata") == null
                    && map.get("source") == null && map.get("result") == null) {
                // Session params are overlaid with the action's params and sanitized. The event
                // name is category.action, such as "video.play", or a fixed error name when either
                // part is missing.
                HashMap merged = new HashMap(trackerSession.params);
                merged.putAll(map);
                HashMap sanitized = ValueSanitizer.sanitizeAll(merged);
                TypedValue3 category = (TypedValue3) map.get("event_category");
                TypedValue3 action = (TypedValue3) map.get("event_action");
                String eventName = category != null && category.hasValue() && action != null && action.hasValue()
                        ? category.asString() + "." + action.asString()
                        : "error-parsing-action-type-and-action-name";
                HashMap rawValues = new HashMap();
                for (Map.Entry entry : (Set<Map.Entry>) sanitized.entrySet()) {
                    TypedValue3 value = (TypedValue3) entry.getValue();
                    // TypedValue3 wrappers are unwrapped to their raw values, and a null entry
                    // stays null.
                    rawValues.put((String) entry.getKey(), value != null ? value.value : null);
                }
                HashMap eventParams = new HashMap(rawValues);
                Tracker tracker = trackerSession.tracker;
                if (tracker != null) {
                    tracker.Events().add(eventName, eventParams);
                    trackerSession.tracker.dispatch();
                    Logger4.logDebug(1, "Sending custom event");
                    return;
                }
            } else {
                HashMap stringMap = ViewUtils.toStringMap(map);
                HashMap stringParams = new HashMap(stringMap);
                // is_background equal to "true" makes a display event; anything else, including
                // absence, makes a click.
                String eventName = stringParams.get("is_background") != null && ((String) stringParams.get("is_background")).equals("true")
                        ? "publisher.display" : "publisher.click";
                HashMap<String, Object> adParams = new HashMap<>();
                String category = (String) stringParams.get("event_category");
                String action = (String) stringParams.get("event_action");
                if (action == null || action.isEmpty()) {
                    action = "unknown";
                }
                // The creation name is "action~category", such as "tap~banner", or just the action
                // when there is no category; an empty action becomes "unknown".
                String creation = category != null && !category.isEmpty() ? StringHelpers.concatThreeStrings(action, "~", category) : action;
                adParams.put("onsitead_creation", ValueSanitizer.sanitize(creation));
                // Missing keys fall back to defaults: container to "Application", result to
                // "unknown", and the others to "".
                adParams.put("onsitead_campaign", trackerSession.paramOrDefault("container", "Application", stringParams));
                adParams.put("onsitead_variant", trackerSession.paramOrDefault("personalisation", "", stringParams));
                adParams.put("onsitead_format", trackerSession.paramOrDefault("metadata", "", stringParams));
                adParams.put("onsitead_general_placement", ValueSanitizer.sanitize(trackerSession.screenName));
                adParams.put("onsitead_advertiser", trackerSession.paramOrDefault("source", "", stringParams));
                adParams.put("onsitead_url", trackerSession.paramOrDefault("result", "unknown", stringParams));
                String detailedPlacement = !trackerSession.userId.equals("") ? trackerSession.userId : "";
                adParams.put("onsitead_detailed_placement", ValueSanitizer.sanitize(detailedPlacement));
                Tracker tracker = trackerSession.tracker;
                if (tracker != null) {
                    tracker.Events().add(eventName, adParams);
                    trackerSession.tracker.dispatch();
                    Logger4.logDebug(1, "Sending custom event");
                }
            }
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void clearOfflineCache() {
        Tracker tracker = session.tracker;
        if (tracker != null) {
            // Deletes the tracker's offline store; nothing happens when the tracker is null.
            tracker.Offline().delete();
        }
        Logger4.logDebug(1, "Clearing cache: This will not cached events");
    }

    @Override // unnamed.AnalyticsTracker
    public final boolean isEnabledFlag() {
        return true;
    }

    @Override // unnamed.AnalyticsTracker
    public final void resumeMedia(MediaItem mediaItem, long j, long j2) {
        // The stop is sent before the restart, so playing is already false and the clearMedia
        // inside startMedia sends no second stop; play then follows at position j.
        this.currentMedia = mediaItem;
        sendStop(j2, null);
        startMedia(mediaItem);
        sendPlayOrBuffer(j, null);
    }

    @Override // unnamed.AnalyticsTracker
    public final void setMediaCategoryValue(String str) {
        this.mediaCategory = str;
    }

    @Override // unnamed.AnalyticsTracker
    public final void setDestination(Destination3 destination3) {
        // Level 7 is used unless the values loop below finds a value whose code equals this one.
        short sValue = 7;
        this.config.put("destination", destination3.code);
        Destination3[] destination3Arr = Destination3.values();
        int i = 0;
        while (true) {
            if (i < destination3Arr.length) {
                Destination3 destination32 = destination3Arr[i];
                if (destination3.code.equals(destination32.code)) {
                    sValue = destination32.levelValue;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        this.session.level = sValue;
        // The code must be numeric; parseInt throws NumberFormatException otherwise.
        int i2 = Integer.parseInt(destination3.code);
        this.session.tracker.setSiteId(i2, null);
        for (Destination3 destination34 : Destination3.values()) {
            if (destination34.code.equalsIgnoreCase(destination3.code)) {
                // A live destination, one that is neither a TEST value nor DEFAULT, gets fixed log
                // servers and a fixed domain. Test and default destinations take the config
                // overrides, with built-in fallbacks.
                if (!destination34.name().contains("TEST") && destination34 != Destination3.DEFAULT) {
                    TrackerSession trackerSession = this.session;
                    trackerSession.setLogServers("a1", "a1");
                    this.session.tracker.setDomain("api.broadcaster.example", null);
                    Logger4.logDebug(1, "Now using destination: ".concat(destination3.code));
                    return;
                }
                String str = this.config.get("ati.ssl_log") != null ? (String) this.config.get("ati.ssl_log") : "logws1363";
                String str2 = this.config.get("ati.log") != null ? (String) this.config.get("ati.log") : "logw363";
                this.session.setLogServers(str, str2);
                String str3 = this.config.get("ati.domain") != null ? (String) this.config.get("ati.domain") : "ati-host.net";
                this.session.tracker.setDomain(str3, null);
                Logger4.logDebug(1, "Now using destination: ".concat(destination3.code));
                return;
            }
        }
        Preconditions2.fail(StringHelpers.concatThreeStrings("No Destination with site ID ", destination3.code, " found"));
    }

    @Override // unnamed.AnalyticsTracker
    public final void start() {
        // Needs enabled to be true; once started, further calls do nothing.
        if (!this.enabled.booleanValue() || this.started.booleanValue()) {
            return;
        }
        this.started = Boolean.TRUE;
        Logger4.logDebug(1, "ATI Tracker started with config: " + this.startConfig.toString());
    }

    @Override // unnamed.AnalyticsTracker
    public final void updateUserIdentity(EchoIdentityState echoIdentityState) {
        TrackerSession trackerSession = this.session;
        boolean zHasHashedId = echoIdentityState.hasHashedId();
        String str = (String) echoIdentityState.hashedId;
        boolean z = echoIdentityState.signedIn;
        Tracker tracker = trackerSession.tracker;
        if (tracker != null) {
            // Both properties are written before the identity branch, so they reflect the state
            // even when the identity is removed.
            tracker.setProp("b:account_is_personalisation_enabled", String.valueOf(zHasHashedId), true);
        }
        Tracker tracker2 = trackerSession.tracker;
        if (tracker2 != null) {
            tracker2.setProp("b:visitor_is_signed_in", String.valueOf(z), true);
        }
        // A hashed id is used when present and flag 3 is not set on the status. A signed-in user
        // without one becomes "unidentified-user". Any other case removes the identity, but only
        // when a tracker exists.
        if (str != null && !BitUtil.hasFlag(echoIdentityState.getStatus(), 3)) {
            trackerSession.setUserIdentity(str);
        } else if (z && !BitUtil.hasFlag(echoIdentityState.getStatus(), 3)) {
            trackerSession.setUserIdentity("unidentified-user");
        } else {
            Tracker tracker3 = trackerSession.tracker;
            if (tracker3 != null) {
                tracker3.IdentifiedVisitor().unset();
                trackerSession.tracker.delProp("user_id");
                trackerSession.userId = "";
                Logger4.logDebug(1, "Removed User Id");
            }
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendStop(long j, HashMap map) {
        if (isActive().booleanValue()) {
            // Clearing playing here is what keeps clearMedia from sending a second stop.
            this.playing = Boolean.FALSE;
            session.addParams(ViewUtils.toTypedMap(map), false);
            session.richMedia.sendStop();
            Logger4.logDebug(1, "Sending Stop Event");
        }
    }

    @Override // unnamed.AnalyticsTracker
    public final void setExtraParams(HashMap map) {
    }

    @Override // unnamed.AnalyticsTracker
    public final void clearMedia() {
        if (isActive().booleanValue()) {
            if (this.currentMedia != null) {
                // A stop is sent only if playback is still marked as playing.
                if (this.playing.booleanValue()) {
                    sendStop(0L, null);
                }
                // Clearing session.item also stops updateDuration from touching the old item.
                this.session.item = null;
                Logger4.logDebug(1, "Media Cleared");
                this.currentMedia = null;
            }
        }
    }

    public final Boolean isActive() {
        if (this.enabled.booleanValue() && this.started.booleanValue()) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override // unnamed.AnalyticsTracker
    public final void sendBufferInfo(long j, HashMap map) {
        // Sends only when explicit is true, and reports buffer info with true, where the offline
        // path in sendPlayOrBuffer passes false.
        if (isActive().booleanValue() && this.currentMedia != null && !Boolean.FALSE.equals(this.currentMedia.explicit)) {
            session.addParams(ViewUtils.toTypedMap(map), false);
            session.richMedia.sendInfo(true);
            Logger4.logDebug(1, "Sending Buffer Event");
        }
    }
}
