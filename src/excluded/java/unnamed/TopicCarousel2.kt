package unnamed

import android.database.Cursor

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.Locale

import kotlin.random.Random

import uk.co.quarator.android.sportdatamodule.api.TopicsCarouselImagesApi
import uk.co.quarator.smpan.media.resolution.ResolutionEventHandler
import androidx.room.util.appendPlaceholders

class TopicCarousel2 : rcc, j52, hk2, etb {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    constructor(b: Byte) {
        when (b.toInt()) {
            5 -> {
                primary = AnalyticsHolder2(15)
                secondary = AnalyticsHolder2(15)
                tertiary = AnalyticsHolder2(15)
            }
            18 -> {
                primary = null
                secondary = null
                tertiary = null
            }
            else -> {
                primary = er6(16)
                val a1 = gda.a
                secondary = dh7()
                tertiary = vs7(16)
            }
        }
    }

    constructor(e: kke, i: jke, d: qke) {
        secondary = e
        tertiary = i
        primary = d
    }

    constructor(o: Any?, o1: Any?, o2: Any?) {
        primary = o
        secondary = o1
        tertiary = o2
    }

    constructor()

    suspend fun fetchResult(): Any {
        val d = hk2.loadResult(primary as TopicsCarouselRepository) as Outcome
        if (d is FailureOutcome) {
            val i2 = tertiary as NetworkStatus
            // A failure is reported as NO_NETWORK when the monitor says the device is offline, and
            // as GENERIC otherwise.
            val p = if (!(i2.monitor as ConnectivityMonitor).isConnected()) ErrorType.NO_NETWORK else ErrorType.GENERIC
            return ErrorState(p)
        }
        if (d is SuccessOutcome) {
            return LoadedState((secondary as v81).invoke(d.value) as CarouselContent)
        }
        throw NoWhenBranchMatchedException()
    }

    override suspend fun fetchImages(): Outcome {
        val api = primary as TopicsCarouselImagesApi
        val url = (secondary as ConfigProvider).config().getImagesConfig().getUrl()
        val map = api.getImages(url) as Map<*, *>
        return SuccessOutcome((tertiary as is7).invoke(map))
    }

    fun hasAnyItems(): Boolean {
        // True when at least one of the three lists is non-empty.
        return !(((primary as AnalyticsHolder2).secondary as qcb).isEmpty() && ((tertiary as AnalyticsHolder2).secondary as qcb).isEmpty() && ((secondary as AnalyticsHolder2).secondary as qcb).isEmpty())
    }

    @Throws(MediaNotFoundException::class)
    fun findFirstMatch(hn: ConnectionFilter): MediaOption {
        // Returns the first option, in list order, that has a connection matching the filter.
        // Throws when none does.
        val iterator = (primary as ArrayList<MediaOption>).iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element.connectionsFor(hn).isEmpty().not()) {
                return element
            }
        }
        throw MediaNotFoundException()
    }

    override fun onCdnFailover(zu: CdnFailover) {
        val wuV = primary as ResolutionStateHandler
        val content = (secondary as ContentResolvedEvent).content
        wuV.eventBus.announce(CdnFailoverEvent(zu, content))
        (tertiary as ResolutionEventHandler).playerController.CDNfailedOver(zu, content, wuV.mediaPosition)
    }

    override fun onResolutionError(error: ResolutionError) {
        val wuV = primary as ResolutionStateHandler
        val bus = wuV.eventBus
        bus.unregisterConsumer(ContentResolvedEvent::class.java, wuV)
        bus.announce(ResolutionFailedEvent(error))
        (tertiary as ResolutionEventHandler).playerController.error(error)
    }

    fun routeItem(b: PlaylistItem, lk: ItemCategory) {
        val allItemsList = primary as AnalyticsHolder2
        val videoItemsList = secondary as AnalyticsHolder2
        val audioItemsList = tertiary as AnalyticsHolder2
        // Routing depends on the enum's ordinal order, so reordering ItemCategory changes which
        // lists get an item. In ordinals 2 and 3, items with a parent go only to tertiary.
        when (lk.ordinal) {
            0 -> {
                allItemsList.add(b)
                audioItemsList.add(b)
            }
            1 -> {
                videoItemsList.add(b)
                audioItemsList.add(b)
            }
            2 -> {
                if (b.parent != null) {
                    audioItemsList.add(b)
                } else {
                    allItemsList.add(b)
                }
            }
            3 -> {
                if (b.parent != null) {
                    audioItemsList.add(b)
                } else {
                    videoItemsList.add(b)
                }
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    fun observeAliases() = t1a.a(0, "SELECT * FROM aliases").let { getAllAliases ->
        pd8.y(
                primary as p1a,
                true,
                arrayOf<String>("aliases"),
                QueryCallable(
                        this,
                        getAllAliases,
                        0.toByte()
                )
        )
    }

    fun isEligible(b: PlaylistItem): Boolean {
        val isNoTisIncluded = b.parent == null
        val isSelected =
                ((primary as AnalyticsHolder2).secondary as qcb).contains(b) || ((secondary as AnalyticsHolder2).secondary as qcb).contains(b)

        // An item qualifies only if it has a parent and is in the primary or secondary list. The
        // tertiary list is not consulted.
        return !isNoTisIncluded && isSelected
    }

    override fun formatDateRange(l: Long, l1: Long, z: Boolean): String {
        val timestampStyle = secondary as TimestampStyle
        val todayDate = (tertiary as DateHelper).yearOf(l1)
        val targetDate = (tertiary as DateHelper).yearOf(l)
        var pattern = "d MMM"

        // z forces the full date and time. Otherwise the year is dropped when both timestamps fall
        // in the same year, and other years use a two- or four-digit year depending on the style.
        if (z) {
            pattern = "d MMM yyyy, HH:mm"
        } else if (todayDate == targetDate) {
            pattern = "d MMM"
        } else if (timestampStyle === TimestampStyle.LongTimestamp) {
            pattern = "d MMM yyyy"
        } else {
            pattern = "d MMM yy"
        }

        // The date is formatted in the device's default time zone, with the Locale held in
        // primary.
        val dateTime: LocalDateTime =
                Instant.ofEpochMilli(l).atZone(ZoneId.systemDefault()).toLocalDateTime()
        val formatter = DateTimeFormatter.ofPattern(pattern, (primary as Locale))

        val formatted = dateTime.format(formatter)

        return formatted
    }

    override fun isReady(): Boolean {
        return (secondary as ConfigProvider).config().getTopicsCarouselConfig().getEnabled()
    }

    fun getWeight(h: h71): Float {
        val weightsMap = primary as HashMap<String, Any>
        val impWeightsMap = secondary as HashMap<String, Any>

        // An importance weight takes precedence over a plain weight for the same key. Unknown keys
        // and other types give 0.
        if (h is o71) {
            val key = h.i()
            if (impWeightsMap.containsKey(key)) {
                return (impWeightsMap[key] as n02).value()
            } else if (weightsMap.containsKey(key)) {
                return (weightsMap[key] as Int).toFloat()
            }
        } else if (h is j71) {
            return h.l()
        }

        return 0f // Default weight if not found
    }

    companion object {

        @JvmStatic
        fun deleteExpiredAliases(carousel: TopicCarousel2, currentTimestamp: Long): ArrayList<String?> {
            val deletedTags: ArrayList<String?> = ArrayList()
            // Expiry is inclusive: tags expiring exactly at currentTimestamp are selected too.
            val compiledQuery =
                    t1a.a(
                            1,
                            "\n            SELECT tag FROM aliases\n            WHERE expiry <= ?\n        "
                    )
            compiledQuery.e(1, currentTimestamp)
            val database = carousel.primary as p1a
            database.b()
            val query: Cursor =
                    nj2.S(database, compiledQuery)
            try {
                deletedTags.ensureCapacity(query.getCount())
                while (query.moveToNext()) {
                    deletedTags.add(if (query.isNull(0)) null else query.getString(0))
                }
            } finally {
                query.close()
                compiledQuery.i()
            }
            database.b()
            val builder = StringBuilder("\n")
            builder.append("        DELETE FROM aliases")
            builder.append("\n")
            builder.append("        WHERE tag IN(")
            appendPlaceholders(builder, deletedTags.size)
            builder.append(")")
            builder.append("\n")
            builder.append("        ")
            val delete = database.e(builder.toString())
            // Binding positions start at 1 and follow the order of deletedTags, one per
            // placeholder counted above. Null tags are bound as null.
            var i3 = 1
            for (alias in deletedTags) {
                if (alias == null) {
                    delete.g(i3)
                } else {
                    delete.l(i3, alias)
                }
                i3++
            }
            database.c()
            try {
                delete.i()
                database.w()
            } finally {
                database.s()
            }

            // This returns the tags read by the select, not a count of deleted rows.
            return deletedTags
        }

        @JvmStatic
        fun fromResponse(
                le: MediaSelectorResult,
                holder: AnalyticsHolder2,
                `is`: is7,
                qd: ConnectionContext,
                f: MediaSettings
        ): TopicCarousel2 {
            val instance = TopicCarousel2()
            instance.primary = ArrayList<MediaOption>()
            instance.secondary = ArrayList<MediaOption>()
            instance.tertiary = ArrayList<MediaOption>()

            for (response in le.media as ArrayList<MediaEntry>) {
                val responsePeriod = MediaOption(`is`)
                responsePeriod.settings = f
                responsePeriod.connections = ArrayList<Connection>()
                for (responseItem in response.connections as ArrayList<ConnectionInfo>) {
                    (responsePeriod.connections as ArrayList<Connection>).add(Connection(responseItem, qd))
                }
                // This assumes every entry has at least one connection. It is replaced below by
                // the first connection after reordering.
                responsePeriod.selectedConnection = (responsePeriod.connections as ArrayList<Connection>)[0]
                responsePeriod.fileSize = if (response.fileSize == null) null else response.fileSize.toLong()
                // A missing or empty bitrate becomes null instead of failing to parse.
                responsePeriod.bitrate = if (response.bitrate == null || response.bitrate.length <= 0) null else response.bitrate.toInt()
                // Per connection type in sorted order: weighted connections repeated by their weight,
                // shuffled and de-duplicated, followed by the remaining ones
                responsePeriod.connections = (responsePeriod.connections as ArrayList<Connection>)
                        .groupBy {
                            // An unrecognised transfer format or protocol maps to UNKNOWN, so such
                            // connections are grouped rather than dropped.
                            ConnectionType(
                                    try {
                                        TransferFormat.valueOf(it.transferFormat.uppercase(Locale.ROOT))
                                    } catch (_: Throwable) {
                                        TransferFormat.UNKNOWN
                                    },
                                    try {
                                        Protocol.valueOf(it.protocol.uppercase(Locale.ROOT))
                                    } catch (_: Throwable) {
                                        Protocol.UNKNOWN
                                    },
                            )
                        }
                        .toSortedMap(ConnectionType.ORDER)
                        .flatMap { (_, l1) ->
                            val l1flt = l1.filter { it.weight?.toInt() != -1 }
                            val l2 = l1flt.filter { it.weight!!.toInt() in 1..100 }
                            val l3 = l1flt.filter { it.weight!!.toInt() !in 1..100 }

                            val random = holder.secondary as Random
                            // With weights A = 3 and B = 1, the shuffled list is [A, A, A, B] in
                            // some order. A therefore comes first with probability 3/4, and toSet
                            // keeps each connection's first position.
                            l2.flatMap { i -> (0 until i.weight!!.toInt()).map { i } }
                                    .shuffled(random)
                                    .toSet()
                                    .toList() + l3
                        }
                if (responsePeriod.connections.size > 0) {
                    responsePeriod.selectedConnection = (responsePeriod.connections as List<Connection>)[0]
                }
                // Entries of any other kind are not kept.
                if (response.kind == "captions") {
                    (instance.primary as ArrayList<MediaOption>).add(responsePeriod)
                } else if (response.kind == "thumbnails") {
                    (instance.tertiary as ArrayList<MediaOption>).add(responsePeriod)
                } else if (response.kind == "video" || response.kind == "audio") {
                    (instance.secondary as ArrayList<MediaOption>).add(responsePeriod)
                }
            }

            return instance
        }

    }

    fun filterFor(hn: ConnectionFilter): ArrayList<MediaOption> {
        val responses: ArrayList<MediaOption> = ArrayList()
        for (response in (secondary as ArrayList<MediaOption>)) {
            val matches =
                    response
                            .connectionsFor(hn)
                            .isEmpty()
                            .not() // If matches are not empty
            if (matches)
                    responses.add(
                            MediaOption(
                                    response.mapper,
                                    response.fileSize,
                                    response.bitrate,
                                    response.connectionsFor(hn),
                                    response.selectedConnection,
                                    response.settings
                            )
                    )
        }

        return responses
    }
}
