/*
 * Turns one input into one output by the branch that the fixed kind byte picks. Kind 6 parses a
 * string into a Uri and hands back its builder. Kind 14 takes the first element of a Pair. Kind 15
 * deserializes a JSON string into GamaConfig2 and passes it through buildConfig, giving null on
 * malformed JSON. Kind 12, the largest path, reads a LiveUpdate's name and JSON content field by
 * field into a FootballLiveUpdate, throwing InvalidPayloadException on values outside the known
 * enums. Apart from kind, no state is shared between calls, and no call order is required.
 */
package unnamed

import android.net.Uri
import com.quarator.gnl.gama.config.GamaConfig2
import com.quarator.gnl.gama.config.GamaConfigDeserializer
import com.google.gson.Gson
import com.urbanairship.Airship
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonList as JsonItemList
import com.urbanairship.json.JsonMap as JsonDict
import com.urbanairship.json.JsonValue as JsonItem
import com.urbanairship.json.optionalMap
import com.urbanairship.liveupdate.LiveUpdate as LiveUpdateData
import java.time.format.DateTimeFormatter
import unnamed.FootballLiveUpdate as EventData
import unnamed.GamaRuntimeConfig as GamaSettings
// The update's period status is PeriodStatus; the period's own kind is the PeriodType FootballEventPeriod holds.
import unnamed.PeriodStatus as PeriodType
import unnamed.PeriodType as PeriodKind
import unnamed.Scores as FootballScore

// One function object for several small callbacks; [kind] picks which one runs.
// In the build: kind 12 reads a football live update (the application's live-update handler, LiveUpdateLayout), kind 15
// the ads config (GamaAds); kinds 6 and 14 need nothing absent. Library copies are in ActionDispatcher5.library.kt, the
// app roles nothing creates in ActionDispatcher5.roles.kt.
class ActionDispatcher5(@JvmField val kind: Byte) : Function1<Any?, Any?> {


    /**
     * The input must match the kind: a String for 6 and 15, a LiveUpdate for 12, and a Pair whose
     * first element is a String for 14. Any other input fails its cast with an exception instead
     * of returning a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // The Byte is widened to Int so that the branches can match plain integer literals.
        when (kind.toInt()) {
            6 -> {
                // Uri.parse takes the whole string as given. buildUpon then returns a Uri.Builder
                // that already holds the parsed parts, so a caller can append paths or query
                // parameters to it.
                val uri = Uri.parse(o as String)
                val builder = uri.buildUpon()
                return builder
            }
            12 -> {
                // The live update supplies two things: its name, which becomes both the hash and
                // the name field of the result, and its content map, which holds every other field
                // read below.
                val data = o as LiveUpdateData
                val name = data.name
                val content = data.content
                val internalUpdate = content.opt("internal_update")
                // The raw map is used for the optional fields further down, so an absent key can
                // be told apart from a present one: the lookup gives null and the field stays
                // null.
                val fields = content.map
                val flag = internalUpdate.value
                // Only a real JSON boolean true selects the v2 channel id. A false, a missing key,
                // or a non-boolean value such as the string "true" (which fails the as? Boolean
                // check) falls back to the other id.
                val channelId = if ((flag as? Boolean) == true) {
                    "updates_live_update_channel_id_v2"
                } else {
                    "live_update_channel_id"
                }
                val id = content.opt("id").optString()
                // Equal names always give equal values, so every update for the same live update
                // carries the same number.
                val hashCode = name.hashCode()
                val typeName = content.opt("type").optString()
                // The payload text is lowercased with Locale.ROOT, so the result does not depend
                // on the device language, and then compared exactly with each entry's value. The
                // first match wins, and no match stops the whole conversion with
                // InvalidPayloadException.
                val eventType = FootballEventType.entries.firstOrNull { it.value == typeName.lowercase(Locale.ROOT) }
                    ?: throw InvalidPayloadException("Football Event Type is not a valid value")
                val statusName = content.opt("status").optString()
                // Unlike the type lookup above, status is matched against the enum constant's
                // name, ignoring case, so "live" and "LIVE" find the same constant.
                val status = FootballEventStatus.entries.firstOrNull { it.name.equals(statusName, ignoreCase = true) }
                    ?: throw InvalidPayloadException("Football Event Status is not a valid value")
                val startText = content.opt("startTime").optString()
                val zone = ZoneId.systemDefault()
                // The text must be an ISO date-time carrying an offset or zone.
                // withZoneSameInstant keeps the moment and only re-expresses it in the device's
                // default zone, so an instant given at +02:00 shows two hours earlier on a UTC
                // device.
                val startTime: ZonedDateTime = try {
                    ZonedDateTime.parse(startText, DateTimeFormatter.ISO_DATE_TIME).withZoneSameInstant(zone)
                } catch (e: Exception) {
                    // Any parse failure, including empty text, falls back to the current time, so
                    // a bad start time never rejects the payload.
                    ZonedDateTime.now()
                }

                // Optional fields are converted according to the requested type.
                val alignmentItem = fields["alignment"] as JsonItem?
                val alignment: String?
                if (alignmentItem == null) {
                    alignment = null
                } else {
                    // The requested type is String, so the first branch runs and optString
                    // supplies the text that the side check below uses.
                    val type: KClass<*> = String::class
                    if (type == String::class) {
                        alignment = alignmentItem.optString()
                    } else if (type == CharSequence::class) {
                        alignment = alignmentItem.optString()
                    } else if (type == Boolean::class) {
                        alignment = alignmentItem.getBoolean(false) as Any as String
                    } else if (type == Long::class) {
                        alignment = alignmentItem.getLong(0L) as Any as String
                    } else if (type == ULong::class) {
                        val longValue = alignmentItem.getLong(0L)
                        alignment = longValue.toULong() as Any as String
                    } else if (type == Double::class) {
                        alignment = alignmentItem.getDouble() as Any as String
                    } else if (type == Float::class) {
                        alignment = alignmentItem.getFloat() as Any as String
                    } else if (type == java.lang.Integer::class) {
                        alignment = alignmentItem.getInt(0) as Any as String
                    } else if (type == Int::class) {
                        alignment = alignmentItem.getInt(0) as Any as String
                    } else if (type == UInt::class) {
                        val intValue = alignmentItem.getInt(0)
                        alignment = intValue.toUInt() as Any as String
                    } else if (type == JsonItemList::class) {
                        alignment = alignmentItem.optList() as Any as String
                    } else if (type == JsonDict::class) {
                        alignment = alignmentItem.optMap() as Any as String
                    } else {
                        if (type != JsonItem::class) {
                            throw JsonException("Invalid type 'String' for field 'alignment'")
                            return null
                        }
                        alignment = alignmentItem as Any as String
                    }
                }
                // Lowercasing makes the comparison case-insensitive: "Home", "HOME" and "home" all
                // map to Side.Home.
                val alignmentLower = alignment?.lowercase(Locale.ROOT)
                val side: Side?
                if (alignmentLower == "home") {
                    side = Side.Home
                } else if (alignmentLower == "away") {
                    side = Side.Away
                } else {
                    // A present value other than home or away rejects the payload. Only an absent
                    // alignment leaves side as null.
                    if (alignmentLower != null) {
                        throw InvalidPayloadException("Football alignment value has to be either 'home' or 'away'.")
                    }
                    side = null
                }
                // Each team object is passed to parseTeam as the result of optionalMap, which may
                // be null, so that function decides what a missing team means.
                val homeTeam = AnimationSpecs.parseTeam(content.optionalMap("homeTeam"))
                val awayTeam = AnimationSpecs.parseTeam(content.optionalMap("awayTeam"))
                val url = content.opt("url").optString()
                val tournamentMap = content.opt("tournamentName").optMap()
                val tournamentName = tournamentMap.opt("name").optString()
                val disambiguatedName = tournamentMap.opt("disambiguatedName").optString()
                // A blank disambiguated name is stored as null, so text made only of spaces is not
                // kept as a second label for the tournament.
                val tournament = FootballTournament(tournamentName, if (disambiguatedName.isBlank()) null else disambiguatedName)
                // Scores are built only when a scores object is present. Inside it, a missing home
                // or away count reads as 0 through the default passed to getInt. For example,
                // running {"home": 2} gives Scores(2, 0).
                val scoresMap = content.optionalMap("scores")
                val scores: FootballEventScores?
                if (scoresMap != null) {
                    val running = scoresMap.opt("running").optMap()
                    val runningHome = running.opt("home").getInt(0)
                    val runningAway = running.opt("away").getInt(0)
                    val runningScore = FootballScore(runningHome, runningAway)
                    // The shootout score is optional on its own, so a scores object without
                    // penaltyShootout still yields running scores with a null shootout.
                    val shootoutMap = scoresMap.optionalMap("penaltyShootout")
                    val shootoutScore: FootballScore?
                    if (shootoutMap != null) {
                        val shootoutHome = shootoutMap.opt("home").getInt(0)
                        val shootoutAway = shootoutMap.opt("away").getInt(0)
                        shootoutScore = FootballScore(shootoutHome, shootoutAway)
                    } else {
                        shootoutScore = null
                    }
                    scores = FootballEventScores(runningScore, shootoutScore)
                } else {
                    scores = null
                }

                // updateText follows the same String path as alignment but is passed through
                // unchecked, with no allowed set of values.
                val updateTextItem = fields["updateText"] as JsonItem?
                val updateText: String?
                if (updateTextItem == null) {
                    updateText = null
                } else {
                    val type: KClass<*> = String::class
                    if (type == String::class) {
                        updateText = updateTextItem.optString()
                    } else if (type == CharSequence::class) {
                        updateText = updateTextItem.optString()
                    } else if (type == Boolean::class) {
                        updateText = updateTextItem.getBoolean(false) as Any as String
                    } else if (type == Long::class) {
                        updateText = updateTextItem.getLong(0L) as Any as String
                    } else if (type == ULong::class) {
                        val longValue = updateTextItem.getLong(0L)
                        updateText = longValue.toULong() as Any as String
                    } else if (type == Double::class) {
                        updateText = updateTextItem.getDouble() as Any as String
                    } else if (type == Float::class) {
                        updateText = updateTextItem.getFloat() as Any as String
                    } else if (type == java.lang.Integer::class) {
                        updateText = updateTextItem.getInt(0) as Any as String
                    } else if (type == Int::class) {
                        updateText = updateTextItem.getInt(0) as Any as String
                    } else if (type == UInt::class) {
                        val intValue = updateTextItem.getInt(0)
                        updateText = intValue.toUInt() as Any as String
                    } else if (type == JsonItemList::class) {
                        updateText = updateTextItem.optList() as Any as String
                    } else if (type == JsonDict::class) {
                        updateText = updateTextItem.optMap() as Any as String
                    } else {
                        if (type != JsonItem::class) {
                            throw JsonException("Invalid type 'String' for field 'updateText'")
                            return null
                        }
                        updateText = updateTextItem as Any as String
                    }
                }

                val eventTimeItem = fields["eventTime"] as JsonItem?
                val eventMinutes: Int?
                if (eventTimeItem == null) {
                    eventMinutes = null
                } else {
                    // eventTime is requested as java.lang.Integer, so the chain reaches the getInt
                    // branch below rather than the String one.
                    val type: KClass<*> = java.lang.Integer::class
                    if (type == String::class) {
                        eventMinutes = eventTimeItem.optString() as Any as Int
                    } else if (type == CharSequence::class) {
                        eventMinutes = eventTimeItem.optString() as Any as Int
                    } else if (type == Boolean::class) {
                        eventMinutes = eventTimeItem.getBoolean(false) as Any as Int
                    } else if (type == Long::class) {
                        eventMinutes = eventTimeItem.getLong(0L) as Any as Int
                    } else if (type == ULong::class) {
                        val longValue = eventTimeItem.getLong(0L)
                        eventMinutes = longValue.toULong() as Any as Int
                    } else if (type == Double::class) {
                        eventMinutes = eventTimeItem.getDouble() as Any as Int
                    } else if (type == Float::class) {
                        eventMinutes = eventTimeItem.getFloat() as Any as Int
                    } else if (type == java.lang.Integer::class) {
                        // getInt(0) reads the number of minutes, with 0 given as the default.
                        eventMinutes = eventTimeItem.getInt(0)
                    } else if (type == Int::class) {
                        eventMinutes = eventTimeItem.getInt(0)
                    } else if (type == UInt::class) {
                        val intValue = eventTimeItem.getInt(0)
                        eventMinutes = intValue.toUInt() as Any as Int
                    } else if (type == JsonItemList::class) {
                        eventMinutes = eventTimeItem.optList() as Any as Int
                    } else if (type == JsonDict::class) {
                        eventMinutes = eventTimeItem.optMap() as Any as Int
                    } else {
                        if (type != JsonItem::class) {
                            throw JsonException("Invalid type 'Integer' for field 'eventTime'")
                            return null
                        }
                        eventMinutes = eventTimeItem as Any as Int
                    }
                }
                // The minutes become a kotlin Duration, for example 45 becomes 45m. An absent
                // field stays null rather than turning into zero.
                val eventTime: Duration? = if (eventMinutes != null) {
                    eventMinutes.toDuration(DurationUnit.MINUTES)
                } else {
                    null
                }

                // periodStatus is read as text the same way as alignment and is then checked
                // against the PeriodStatus entries.
                val periodStatusItem = fields["periodStatus"] as JsonItem?
                val periodStatus: String?
                if (periodStatusItem == null) {
                    periodStatus = null
                } else {
                    val type: KClass<*> = String::class
                    if (type == String::class) {
                        periodStatus = periodStatusItem.optString()
                    } else if (type == CharSequence::class) {
                        periodStatus = periodStatusItem.optString()
                    } else if (type == Boolean::class) {
                        periodStatus = periodStatusItem.getBoolean(false) as Any as String
                    } else if (type == Long::class) {
                        periodStatus = periodStatusItem.getLong(0L) as Any as String
                    } else if (type == ULong::class) {
                        val longValue = periodStatusItem.getLong(0L)
                        periodStatus = longValue.toULong() as Any as String
                    } else if (type == Double::class) {
                        periodStatus = periodStatusItem.getDouble() as Any as String
                    } else if (type == Float::class) {
                        periodStatus = periodStatusItem.getFloat() as Any as String
                    } else if (type == java.lang.Integer::class) {
                        periodStatus = periodStatusItem.getInt(0) as Any as String
                    } else if (type == Int::class) {
                        periodStatus = periodStatusItem.getInt(0) as Any as String
                    } else if (type == UInt::class) {
                        val intValue = periodStatusItem.getInt(0)
                        periodStatus = intValue.toUInt() as Any as String
                    } else if (type == JsonItemList::class) {
                        periodStatus = periodStatusItem.optList() as Any as String
                    } else if (type == JsonDict::class) {
                        periodStatus = periodStatusItem.optMap() as Any as String
                    } else {
                        if (type != JsonItem::class) {
                            throw JsonException("Invalid type 'String' for field 'periodStatus'")
                            return null
                        }
                        periodStatus = periodStatusItem as Any as String
                    }
                }
                val periodType: PeriodType?
                if (periodStatus != null) {
                    // The lowercased text must equal some entry's value. An unknown value rejects
                    // the payload, while a missing field just leaves periodType null.
                    periodType = PeriodType.entries.firstOrNull { it.value == periodStatus.lowercase(Locale.ROOT) }
                    if (periodType == null) {
                        throw InvalidPayloadException("Football Event Period is not a valid value")
                    }
                } else {
                    periodType = null
                }

                // Within a period object, only the period kind is required. Its start time, end
                // text and injury time each have a fallback.
                val periodMap = content.optionalMap("period")
                val period: FootballEventPeriod?
                if (periodMap != null) {
                    val kindName = periodMap.opt("period").optString()
                    // An unknown or empty period kind throws, even though the surrounding period
                    // object is itself optional.
                    val periodKind = PeriodKind.entries.firstOrNull { it.value == kindName.lowercase(Locale.ROOT) }
                        ?: throw InvalidPayloadException("Football Event Period's Period is not a valid value")
                    val periodStartText = periodMap.opt("start").optString()
                    val periodZone = ZoneId.systemDefault()
                    // The start time uses the same rule as the event start: ISO text is shifted to
                    // the device zone, and anything unparseable becomes the current time.
                    val periodStart: ZonedDateTime = try {
                        ZonedDateTime.parse(periodStartText, DateTimeFormatter.ISO_DATE_TIME).withZoneSameInstant(periodZone)
                    } catch (e: Exception) {
                        ZonedDateTime.now()
                    }
                    // The end is kept as raw text and is not parsed into a time.
                    val periodEnd = periodMap.opt("end").optString()
                    // The announced injury time is whole minutes as a Duration. A missing value
                    // gives the default 0, meaning zero duration, and 3 gives 3m.
                    val injuryTime = periodMap.opt("announcedInjuryTimeMinutes").getInt(0).toDuration(DurationUnit.MINUTES)
                    period = FootballEventPeriod(periodKind, periodStart, periodEnd, injuryTime)
                } else {
                    period = null
                }
                // Unlike scores and period, the label is always built, even when the payload has
                // no periodLabel object.
                val labelMap = content.opt("periodLabel").optMap()
                val labelValue = labelMap.opt("periodLabelValue").optString()
                val labelAccessible = labelMap.opt("periodLabelAccessible").optString()
                val label = PeriodLabel(labelValue, labelAccessible)
                // The arguments are positional, so their order must match the FootballLiveUpdate
                // constructor exactly: the name's hash first, the label last.
                return EventData(
                    hashCode, channelId, id, name, eventType, status, startTime, side, homeTeam, awayTeam,
                    url, tournament, scores, updateText, eventTime, periodType, period, label
                )
            }
            14 -> {
                // A first element that is null or not a String fails the cast and throws. The
                // second element is never read.
                return (o as Pair<*, *>).first as String
            }
            15 -> {
                val json = o as String
                // The try covers parsing and buildConfig together, but only JsonSyntaxException is
                // turned into null. Any other exception from either step reaches the caller.
                val settings: GamaSettings? = try {
                    val builder = GsonBuilder()
                    // Registering the deserializer for GamaConfig2 makes Gson use it for the
                    // top-level object instead of its default reflection-based mapping.
                    builder.registerTypeAdapter(GamaConfig2::class.java, GamaConfigDeserializer())
                    val config: GamaConfig2 = builder.create().fromJson(json, TypeToken.get(GamaConfig2::class.java))
                    // The try block's value, and so the branch's result, is whatever buildConfig
                    // makes from the parsed config.
                    buildConfig(config)
                } catch (e: JsonSyntaxException) {
                    e.message
                    null
                }
                return settings
            }
            // The other kinds are set aside: library copies in ActionDispatcher5.library.kt, app roles nothing in the
            // build creates in ActionDispatcher5.roles.kt.
            else -> return Unit
        }
    }
}
