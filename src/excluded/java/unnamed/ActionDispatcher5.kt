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

// One function object for several small callbacks; [kind] picks which one runs.
class ActionDispatcher5(@JvmField val kind: Byte) : Function1<Any?, Any?> {

    /**
     * This constructor always yields kind 20, which accepts every FilterEntry by returning true.
     */
    constructor(owner: FilterOwner) : this(20)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Kind is a Byte, so any value outside 0..28, including negatives, falls through to the
        // JSON descriptor branch at the end.
        when (kind.toInt()) {
            // The date-time separator is accepted in either upper or lower case.
            0 -> {
                o as PropertyScope
                return Unit
            }
            1 -> {
                PropertyScopes.setTag(o as PropertyScope, "EventBlock")
                return Unit
            }
            2 -> {
                // COUNT(*) always yields one row, but step is still checked before reading column
                // 0.
                val statement = (o as SqlConnection).prepare("SELECT COUNT(*) FROM events")
                val count = try {
                    // When no row comes back the count is 0. Long.toInt keeps only the low 32
                    // bits, so a value above Int.MAX_VALUE wraps to a negative number.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    // Closing in finally releases the statement even when step or getLong throws.
                    statement.close()
                }
                return count
            }
            3 -> {
                val statement = (o as SqlConnection).prepare("SELECT SUM(eventSize) FROM events")
                val total = try {
                    // The SUM is narrowed with toInt the same way as the count, so a total above
                    // Int.MAX_VALUE wraps to a negative number.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
                return total
            }
            4 -> {
                val statement = (o as SqlConnection).prepare("DELETE FROM events")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            5 -> {
                val statement = (o as SqlConnection).prepare("SELECT sessionId FROM events ORDER BY id ASC LIMIT 1")
                return try {
                    // This returns the sessionId of the row with the lowest id. It is null when
                    // the table is empty or that row's sessionId is NULL.
                    if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
                } finally {
                    statement.close()
                }
            }
            6 -> {
                // This returns a builder seeded with every part of the parsed string, so the
                // caller can extend it without reparsing.
                val uri = Uri.parse(o as String)
                val builder = uri.buildUpon()
                return builder
            }
            7 -> {
                o as ConfigScope
                return Unit
            }
            8 -> {
                o as ConfigScope
                return Unit
            }
            9 -> {
                o as StyleScope
                return Unit
            }
            10 -> {
                o as StyleScope
                return Unit
            }
            11 -> {
                o as FactoryContext
                return DefaultsBundle(DefaultPrimary.INSTANCE, DefaultSecondary.INSTANCE, null, 12)
            }
            12 -> {
                val data = o as LiveUpdateData
                val name = data.name
                val content = data.content
                val internalUpdate = content.opt("internal_update")
                val fields = content.map
                // Only a JSON boolean true selects the v2 channel. A missing key, false, or a
                // string "true" all fall back to live_update_channel_id.
                val flag = internalUpdate.value
                val channelId = if ((flag as? Boolean) == true) {
                    "updates_live_update_channel_id_v2"
                } else {
                    "live_update_channel_id"
                }
                val id = content.opt("id").optString()
                // The event name's hashCode is passed first to EventData, so two events with the
                // same name share that value.
                val hashCode = name.hashCode()
                val typeName = content.opt("type").optString()
                // The type is lowercased with Locale.ROOT before comparing to the enum value, so
                // "GOAL" and "goal" match the same way on every device locale. An unknown type
                // aborts the whole payload.
                val eventType = FootballEventType.entries.firstOrNull { it.value == typeName.lowercase(Locale.ROOT) }
                    ?: throw InvalidPayloadException("Football Event Type is not a valid value")
                val statusName = content.opt("status").optString()
                // The status is matched against the enum constant's name, not its value, ignoring
                // case.
                val status = FootballEventStatus.entries.firstOrNull { it.name.equals(statusName, ignoreCase = true) }
                    ?: throw InvalidPayloadException("Football Event Status is not a valid value")
                val startText = content.opt("startTime").optString()
                val zone = ZoneId.systemDefault()
                val startTime: ZonedDateTime = try {
                    // A start time that fails to parse silently becomes the current time instead
                    // of rejecting the payload. A parsed time is shifted to the device's zone at
                    // the same instant.
                    ZonedDateTime.parse(startText, DateFormats.isoFormatter()).withZoneSameInstant(zone)
                } catch (e: Exception) {
                    ZonedDateTime.now()
                }

                // Optional fields are converted according to the requested type.
                val alignmentItem = fields["alignment"] as JsonItem?
                val alignment: String?
                if (alignmentItem == null) {
                    alignment = null
                } else {
                    // The type here is fixed to String::class, so only the optString branch runs
                    // for this field.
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
                            JsonErrors.invalidType("Invalid type 'String' for field 'alignment'")
                            return null
                        }
                        alignment = alignmentItem as Any as String
                    }
                }
                val alignmentLower = alignment?.lowercase(Locale.ROOT)
                val side: Side?
                if (alignmentLower == "home") {
                    side = Side.Home
                } else if (alignmentLower == "away") {
                    side = Side.Away
                } else {
                    if (alignmentLower != null) {
                        throw InvalidPayloadException("Football alignment value has to be either 'home' or 'away'.")
                    }
                    side = null
                }
                val homeTeam = AnimationSpecs.parseTeam(JsonMaps.optMapOrNull(content, "homeTeam"))
                val awayTeam = AnimationSpecs.parseTeam(JsonMaps.optMapOrNull(content, "awayTeam"))
                val url = content.opt("url").optString()
                val tournamentMap = content.opt("tournamentName").optMap()
                val tournamentName = tournamentMap.opt("name").optString()
                val disambiguatedName = tournamentMap.opt("disambiguatedName").optString()
                // A blank disambiguated name is stored as null rather than as an empty or
                // whitespace string.
                val tournament = FootballTournament(tournamentName, if (disambiguatedName.isBlank()) null else disambiguatedName)
                val scoresMap = JsonMaps.optMapOrNull(content, "scores")
                val scores: FootballEventScores?
                if (scoresMap != null) {
                    val running = scoresMap.opt("running").optMap()
                    // A score side missing from "running" is read with a default of 0.
                    val runningHome = running.opt("home").getInt(0)
                    val runningAway = running.opt("away").getInt(0)
                    val runningScore = FootballScore(runningHome, runningAway)
                    val shootoutMap = JsonMaps.optMapOrNull(scoresMap, "penaltyShootout")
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
                            JsonErrors.invalidType("Invalid type 'String' for field 'updateText'")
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
                    // This field is requested as Integer, so the getInt branch supplies the value.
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
                            JsonErrors.invalidType("Invalid type 'Integer' for field 'eventTime'")
                            return null
                        }
                        eventMinutes = eventTimeItem as Any as Int
                    }
                }
                val eventTime: Duration? = if (eventMinutes != null) {
                    // The event time is given in whole minutes. For example, 67 becomes a Duration
                    // of 67m.
                    eventMinutes.toDuration(DurationUnit.MINUTES)
                } else {
                    null
                }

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
                            JsonErrors.invalidType("Invalid type 'String' for field 'periodStatus'")
                            return null
                        }
                        periodStatus = periodStatusItem as Any as String
                    }
                }
                val periodType: PeriodType?
                if (periodStatus != null) {
                    // When periodStatus is present it must match a PeriodType value after
                    // lowercasing, or the payload is rejected. When it is absent, periodType stays
                    // null.
                    periodType = PeriodType.entries.firstOrNull { it.value == periodStatus.lowercase(Locale.ROOT) }
                    if (periodType == null) {
                        throw InvalidPayloadException("Football Event Period is not a valid value")
                    }
                } else {
                    periodType = null
                }

                val periodMap = JsonMaps.optMapOrNull(content, "period")
                val period: FootballEventPeriod?
                if (periodMap != null) {
                    val kindName = periodMap.opt("period").optString()
                    // A period object without a recognised "period" kind throws, even though the
                    // period itself is optional.
                    val periodKind = PeriodKind.entries.firstOrNull { it.value == kindName.lowercase(Locale.ROOT) }
                        ?: throw InvalidPayloadException("Football Event Period's Period is not a valid value")
                    val periodStartText = periodMap.opt("start").optString()
                    val periodZone = ZoneId.systemDefault()
                    val periodStart: ZonedDateTime = try {
                        // The period start gets the same fallback to the current time as the event
                        // start when it fails to parse.
                        ZonedDateTime.parse(periodStartText, DateFormats.isoFormatter()).withZoneSameInstant(periodZone)
                    } catch (e: Exception) {
                        ZonedDateTime.now()
                    }
                    // The period end is kept as the raw string and is not parsed like the start.
                    val periodEnd = periodMap.opt("end").optString()
                    // A missing announced injury time reads as 0, giving a zero Duration.
                    val injuryTime = periodMap.opt("announcedInjuryTimeMinutes").getInt(0).toDuration(DurationUnit.MINUTES)
                    period = FootballEventPeriod(periodKind, periodStart, periodEnd, injuryTime)
                } else {
                    period = null
                }
                // "periodLabel" is read without a null check, unlike "period" and "scores".
                val labelMap = content.opt("periodLabel").optMap()
                val labelValue = labelMap.opt("periodLabelValue").optString()
                val labelAccessible = labelMap.opt("periodLabelAccessible").optString()
                val label = PeriodLabel(labelValue, labelAccessible)
                return EventData(
                    hashCode, channelId, id, name, eventType, status, startTime, side, homeTeam, awayTeam,
                    url, tournament, scores, updateText, eventTime, periodType, period, label
                )
            }
            13 -> {
                o as ServiceScope
                return ServiceModule.Builder()
            }
            14 -> {
                return (o as Pair<*, *>).first as String
            }
            15 -> {
                val json = o as String
                val settings: GamaSettings? = try {
                    val builder = GsonBuilder()
                    builder.registerTypeAdapter(GamaConfig2::class.java, GamaConfigDeserializer())
                    // The custom deserializer is registered on the builder before Gson is built,
                    // so GamaConfig2 is always read through it.
                    val config: GamaConfig2 = Gson(builder).fromJson(json, TypeToken.get(GamaConfig2::class.java))
                    GamaSettingsMapper.fromConfig(config)
                } catch (e: JsonSyntaxException) {
                    e.message
                    null
                }
                return settings
            }
            16 -> {
                // The listener count is read once, and every listener runs while the lock is held.
                // Other threads that take this lock wait until all listeners have been called.
                synchronized(ActionListeners.lock) {
                    val list = ActionListeners.listeners
                    val size = list.size
                    // Listeners are called in list order, each with the same argument.
                    for (index in 0 until size) {
                        (list[index] as Function1<Any?, Any?>).invoke(o)
                    }
                }
                return Unit
            }
            17 -> {
                o as PropertyScope
                return Unit
            }
            18 -> {
                PropertyScopes.mark(o as PropertyScope)
                return Unit
            }
            19 -> {
                PropertyScopes.mark(o as PropertyScope)
                return Unit
            }
            20 -> {
                o as FilterEntry
                return true
            }
            21 -> {
                o as ConfigScope
                return Unit
            }
            22 -> return if (Airship.m(o as Duration)) Airship.e() else null
            23 -> return (o as Char) == '-'
            24 -> return (o as Char) == '-'
            25 -> {
                val c = o as Char
                return c == 'T' || c == 't'
            }
            26 -> return (o as Char) == ':'
            27 -> return (o as Char) == ':'
            28 -> {
                val c = o as Char
                return '0' <= c && c < ':'
            }
            else -> {
                // The order of the element calls fixes each element's index in the descriptor. The
                // factory byte 0 to 4 follows the same order as the names.
                val builder = o as DescriptorBuilder
                val annotations = emptyList<Annotation>()
                val primitiveFactory = JsonDescriptorFactory(0.toByte())
                builder.element("JsonPrimitive", DeferredDescriptor(primitiveFactory), annotations)
                val nullFactory = JsonDescriptorFactory(1.toByte())
                builder.element("JsonNull", DeferredDescriptor(nullFactory), annotations)
                val literalFactory = JsonDescriptorFactory(2.toByte())
                builder.element("JsonLiteral", DeferredDescriptor(literalFactory), annotations)
                val objectFactory = JsonDescriptorFactory(3.toByte())
                builder.element("JsonObject", DeferredDescriptor(objectFactory), annotations)
                val arrayFactory = JsonDescriptorFactory(4.toByte())
                builder.element("JsonArray", DeferredDescriptor(arrayFactory), annotations)
                return Unit
            }
        }
    }
}
