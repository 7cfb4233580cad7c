// Library-copy roles of unnamed.ResultMapper, set aside from it; not built.
// Libraries: the Welredor SDK (not served; its identity, segment, configuration and alias streams), media3 (Bundleable
// CREATORs of ratings and timelines), the Airship SDK (subscription list response parsers), R8's outlined helpers.
// The class keeps kinds 2/3/5/19 (the Welredor tracker's online flag, TrackerLambda kind 9), 20, the `else` branch and
// test(); its app roles that do not compile are in ResultMapper.roles.kt.
package unnamed

import android.adservices.topics.TopicsManager
import android.os.Bundle
import com.welredor.android.config.api.model.SdkConfiguration

// companion: R8's outlines of `throw IllegalStateException()`, `throw IndexOutOfBoundsException(msg)` and of
// TopicsManager's class literal (an API-level outline; no file calls it); the throw helpers are called only by library
// copies, all out of the build: media3 (AdaptiveExtractor, AudioFormatConverter, DataSpec, MotionPhotoExtractor,
// PcmFloatConverter), Kotlin's AbstractList (BoundedListIterator, IndexChecks), Compose's persistent vector
// (VectorIterator), Guava's Iterators (ql5)
    companion object {
        @JvmStatic
        fun getTopicsClass(): Class<*> = TopicsManager::class.java

        @JvmStatic
        fun throwIllegalState() {
            throw IllegalStateException()
        }

        @JvmStatic
        fun throwIndexOutOfBounds(msg: String) {
            throw IndexOutOfBoundsException(msg)
        }
    }

// kind 1 (apply): the Welredor SDK's identity change (keeps the newer UserIdAndSessionId, flags a new user id); no creator
            1.toByte() -> {
                val pair = t as Pair<*, *>
                val first = pair.first as UserIdAndSessionId
                val second = pair.second as UserIdAndSessionId
                // Keeps the newer value (second) and flags whether the userId differs from the
                // previous one. A changed sessionId with the same userId gives false.
                Pair(second, !(second.userId == first.userId))
            }
// kind 4 (apply): the Welredor SDK's segment events to user segment events; needs UserSegmentEvent (no file declares it);
// no creator
            4.toByte() -> {
                (t as List<*>).map { event ->
                    val segmentEvent = event as SegmentEvent
                    UserSegmentEvent.fromSegmentEvent(segmentEvent)
                }
            }
// kinds 6, 13 (apply): the Welredor SDK's configuration field g; no creator
            6.toByte(), 13.toByte() -> {
                t as SdkConfiguration
                t.g
            }
// kind 7 (apply): the Welredor SDK's pairing of a value with its SessionState; no creator
            7.toByte() -> {
                val pair = t as Pair<*, *>
                val first = pair.first
                val second = pair.second as SessionState
                Pair(first, second)
            }
// kind 14 (apply): the second of a Welredor SDK pair (the segment list); made only by SegmentsMapper (out, an SDK copy)
            14.toByte() -> {
                val pair = t as Pair<*, *>
                pair.second as List<*>
            }
// kinds 15, 16 (apply): the Welredor SDK's alias filter by the configuration's tags and its tag-to-name map; no creator
            15.toByte() -> {
                val pair = t as Pair<*, *>
                val aliases = pair.first as List<*>
                val config = pair.second as SdkConfiguration
                // Keeps only aliases whose tag appears in the configuration's `r` collection. An
                // empty list gives an empty result.
                aliases.filter { config.r.contains((it as AliasEntity).tag) }
            }
            16.toByte() -> {
                (t as List<*>).map { alias ->
                    val entity = alias as AliasEntity
                    Pair(entity.tag, entity.name)
                }.toMap()
            }
// kind 22 (apply): the Welredor SDK's three-state combination; needs StateCombiner (no file declares it); no creator
            22.toByte() -> {
                StateCombiner.COMBINE.invoke(t) as ValueTriple
            }

// restoreState (StateRestorer, out): media3's Bundleable CREATORs: kind 0 StarRating, kind 24
// ThumbRating (made only by BooleanOption, out, a media3 rating copy), kind 26 Timeline.Period, the rest Timeline.Window;
// needs RatingBase, StarScore, ThumbScore, TimelinePeriod, TimelineWindow, AdState, MediaEntry, LiveSettings,
// ParcelableState (no file of the build declares them)
    override fun restoreState(bundle: Bundle): ParcelableState {
        return when (kind) {
            0.toByte() -> {
                // StateRestorer.restoreState
                val restoredType = bundle.getInt(RatingBase.KEY_RATING_TYPE, -1)
                // Throws unless the bundle was saved as rating type 2. A missing key reads as -1
                // and fails.
                Checks.checkArgument(restoredType == 2)
                val consecutiveRetries = bundle.getInt(StarScore.KEY_MAX_STARS, 5)
                val totalBackoffTimeMs = bundle.getFloat(StarScore.KEY_STAR_VALUE, -1f)
                // A star value of -1 (also the default when the key is absent) means unrated. Only
                // the max star count is restored then, which defaults to 5.
                if (totalBackoffTimeMs == -1f) StarScore(consecutiveRetries) else StarScore(consecutiveRetries, totalBackoffTimeMs)
            }
            24.toByte() -> {
                // StateRestorer.restoreState
                val restoredType = bundle.getInt(RatingBase.KEY_RATING_TYPE, -1)
                // Throws unless the saved rating type is 3.
                Checks.checkArgument(restoredType == 3)
                // The thumbs-up flag is read only when the bundle says it was rated. Otherwise an
                // unrated ThumbScore is returned.
                if (bundle.getBoolean(ThumbScore.KEY_RATED, false)) {
                    ThumbScore(bundle.getBoolean(ThumbScore.KEY_THUMBS_UP, false))
                } else {
                    ThumbScore()
                }
            }
            26.toByte() -> {
                // StateRestorer.restoreState
                val appStartCount = bundle.getInt(TimelinePeriod.KEY_WINDOW_INDEX, 0)
                val deviceLastVisitTime = bundle.getLong(TimelinePeriod.KEY_DURATION_US, -9223372036854775807L)
                val speed = bundle.getLong(TimelinePeriod.KEY_POSITION_IN_WINDOW_US, 0L)
                val consentGranted = bundle.getBoolean(TimelinePeriod.KEY_IS_PLACEHOLDER, false)
                val policyStates = when (val savedPolicyStateBundle = bundle.getBundle(TimelinePeriod.KEY_AD_STATE)) {
                    // A missing ad-state bundle falls back to AdState.NONE rather than null.
                    null -> AdState.NONE
                    else -> AdState.RESTORER.restoreState(savedPolicyStateBundle) as AdState
                }
                val updateNotificationStateStatus = TimelinePeriod()
                updateNotificationStateStatus.set(null, null, appStartCount, deviceLastVisitTime, speed, policyStates, consentGranted)
                updateNotificationStateStatus
            }
            else -> {
                // StateRestorer.restoreState
                val urlState = when (val urlStateBundle = bundle.getBundle(TimelineWindow.KEY_MEDIA_ITEM)) {
                    // A missing media bundle restores as MediaEntry.EMPTY.
                    null -> MediaEntry.EMPTY
                    else -> MediaEntry.RESTORER.restoreState(urlStateBundle) as MediaEntry
                }
                val appStartCount = bundle.getLong(TimelineWindow.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L)
                val deviceLastVisitTime = bundle.getLong(TimelineWindow.KEY_WINDOW_START_TIME_MS, -9223372036854775807L)
                val speed = bundle.getLong(TimelineWindow.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L)
                val consentGranted = bundle.getBoolean(TimelineWindow.KEY_IS_SEEKABLE, false)
                val defaultsApplied = bundle.getBoolean(TimelineWindow.KEY_IS_DYNAMIC, false)
                val policyStates = when (val savedPolicyStateBundle = bundle.getBundle(TimelineWindow.KEY_LIVE_SETTINGS)) {
                    // Unlike the media item, missing live settings stay null.
                    null -> null
                    else -> LiveSettings.RESTORER.restoreState(savedPolicyStateBundle) as LiveSettings
                }
                val updateNotificationStateStatus = bundle.getBoolean(TimelineWindow.KEY_IS_PLACEHOLDER, false)
                val screenViewTime = bundle.getLong(TimelineWindow.KEY_DEFAULT_POSITION_US, 0L)
                val pendingLocalNotificationTime = bundle.getLong(TimelineWindow.KEY_DURATION_US, -9223372036854775807L)
                val appStartCount2 = bundle.getInt(TimelineWindow.KEY_FIRST_PERIOD_INDEX, 0)
                val currentNavAnims = bundle.getInt(TimelineWindow.KEY_LAST_PERIOD_INDEX, 0)
                val deferredDeeplinkResolvedTime = bundle.getLong(TimelineWindow.KEY_POSITION_IN_FIRST_PERIOD_US, 0L)

                TimelineWindow().apply {
                    set(TimelineWindow.DEFAULT_UID, urlState, null, appStartCount, deviceLastVisitTime, speed, consentGranted, defaultsApplied, policyStates, screenViewTime, pendingLocalNotificationTime, appStartCount2, currentNavAnims, deferredDeeplinkResolvedTime)
                    // The placeholder flag is applied after set(), which is not passed it.
                    isPlaceholder = updateNotificationStateStatus
                }
            }
        }
    }

// parse (ParamParser): the Airship SDK's subscription list response parsers: kind 9 the contact's lists by scope,
// the rest the channel's list ids (com.urbanairship.json); needs JsonData, JsonArrayData, JsonObjectData, ChannelScope,
// ScopeParser, LongWrapper, InvalidJsonException (no file declares them); no creator
    @Throws(InvalidJsonException::class)
    override fun parse(
        status: Int,
        headers: LinkedHashMap<String, List<String>>,
        responseBody: String?,
    ): Any? {
        when (kind) {
            9.toByte() -> {
                // ParamParser.parse
                if (status / 100 != 2) {
                    return null
                }

                // Groups the scopes of each subscription list by list id
                val result = LinkedHashMap<String, MutableSet<ChannelScope>>()
                for (token in JsonData.PARSER.parse(responseBody).optMap().opt("subscription_lists").optList().list) {
                    // Each entry must be a JSON object. Anything else throws NullPointerException
                    // here.
                    val jsonMap = (token as JsonData).mapOrNull()!!
                    val scope = ScopeParser.fromJson(jsonMap.lookup("scope"))

                    val allIds = jsonMap.lookup("list_ids").listOrNull()!!.list
                    for (listId in allIds) {
                        // One scope can be listed under several ids, and one id can collect
                        // several scopes. The LinkedHashSet drops duplicate scopes and keeps
                        // insertion order.
                        result.getOrPut((listId as JsonData).requireString()) { LinkedHashSet() }.add(scope)
                    }
                }

                // Each id's mutable set is exposed as a read-only Set.
                return result.mapValues { it.value.toSet() }
            }
            else -> {
                // ParamParser.parse
                if (status / 100 != 2) {
                    return null
                }
                val jsonValue = JsonData.PARSER.parse(responseBody).optMap().map["list_ids"]
                var listIds: JsonArrayData? = null
                if (jsonValue != null) {
                    // Reads the field as the requested type, here a JSON list
                    val factory = ClassReflector.FACTORY
                    listIds = when (factory.classOf(JsonArrayData::class.java)) {
                        factory.classOf(String::class.java) -> jsonValue.optString() as JsonArrayData
                        factory.classOf(CharSequence::class.java) -> jsonValue.optString() as JsonArrayData
                        factory.classOf(java.lang.Boolean.TYPE) -> jsonValue.optBoolean(false) as JsonArrayData
                        factory.classOf(java.lang.Long.TYPE) -> jsonValue.optLong(0L) as JsonArrayData
                        factory.classOf(LongWrapper::class.java) -> LongWrapper(jsonValue.optLong(0L)) as JsonArrayData
                        factory.classOf(java.lang.Double.TYPE) -> jsonValue.optDouble() as JsonArrayData
                        factory.classOf(java.lang.Float.TYPE) -> jsonValue.optFloat() as JsonArrayData
                        factory.classOf(Int::class.javaObjectType) -> jsonValue.optInt(0) as JsonArrayData
                        factory.classOf(java.lang.Integer.TYPE) -> jsonValue.optInt(0) as JsonArrayData
                        factory.classOf(IntWrapper::class.java) -> IntWrapper(jsonValue.optInt(0)) as JsonArrayData
                        factory.classOf(JsonArrayData::class.java) -> jsonValue.listOrNull()
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.urbanairship.json.JsonList"
                            )
                        factory.classOf(JsonObjectData::class.java) -> (jsonValue.mapOrNull()
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.urbanairship.json.JsonList"
                            )) as JsonArrayData
                        factory.classOf(JsonData::class.java) -> jsonValue as JsonArrayData
                        else -> throw InvalidJsonException(
                            "Invalid type '" + JsonArrayData::class.java.simpleName + "' for field 'list_ids'",
                            0
                        )
                    }
                }

                // A missing 'list_ids' key leaves listIds null, so the result is an empty set, not
                // null. Each element must be a string, or requireString throws.
                return listIds
                    ?.list
                    ?.map { (it as JsonData).requireString() }
                    ?.toSet()
                    ?: emptySet<String>()
            }
        }
    }
