// Library-copy roles of unnamed.TopicCarousel2, set aside from it; not built.
// Library: Compose foundation (lazy list beyond-bounds state), media3 (WebVTT/subtitle event times and cues), Tink (AesCmacKey builder, PrimitiveSet builder), androidx.startup (AppInitializer), Firebase Messaging (SharedPreferencesQueue)
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.HashSet
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledThreadPoolExecutor

// copy of Compose foundation lazy list layout info helper (first visible item offset past the viewport start)
fun getLayoutOffsetSpan(): Int {
    // Returns how far the first visible item starts before the viewport start: its offset k minus
    // the layout info's f. Only a non-positive difference is kept, so an item starting inside the
    // viewport gives 0. Example: k 10 and f 40 give -30, so 30 is returned; k 50 and f 40 give 10,
    // so 0 is returned.
    var i = 0
    // With no visible items there is no first item to measure, so the span is 0.
    if (getLayoutInfo().a.isEmpty()) {
        return 0
    }
    val i1 = (getLayoutInfo().a.first() as xv6).k + -getLayoutInfo().f
    if (i1 <= 0) {
        i = i1
    }
    return Math.abs(i)
}

// copy of androidx.media3 Subtitle.getEventTimeCount (event times array)
override fun B(): Int {
    // The event time count is the length of the times array kept in tertiary.
    return (tertiary as LongArray).size
}

// copy of androidx.compose.foundation.lazy.LazyListBeyondBoundsState.itemCount
fun getItemCount(): Int {
    // primary holds a callable; its result is read as a Number and narrowed to Int each time, so
    // the count follows the current data rather than a cached value.
    return ((primary as e96).invoke() as Number).toInt()
}

// copy of com.google.crypto.tink.mac.AesCmacKey.Builder.build
fun build(): e2g {
    val ivKey: z5g

    // Both the parameters (primary) and the key material (secondary) must be set before a key can
    // be built.
    if (primary == null || secondary == null) {
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }
    // The size declared in the parameters must equal the byte length of the key material, or
    // building fails.
    if ((primary as g2g).a != ((secondary as n3f).e as z5g).a.size) {
        throw GeneralSecurityException("Key size mismatch")
    }
    // An ID requirement must be supplied exactly when the parameters ask for one; this check and
    // the next one reject both mismatches.
    if ((primary as g2g).a() && tertiary as Int? == null) {
        throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
    }
    if (!(primary as g2g).a() && tertiary as Int? != null) {
        throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
    }

    val variant = (primary as g2g).c
    if (variant == wyf.J) {
        ivKey = k1g.a
    } else if (variant == wyf.I || variant == wyf.H) {
        ivKey = k1g.a(tertiary as Int?)
    } else if (variant == wyf.w) {
        ivKey = k1g.b(tertiary as Int?)
    } else {
        throw IllegalStateException("Unknown AesCmacParametersParameters.Variant: $variant")
    }
    return e2g(primary as g2g, secondary as n3f, ivKey, tertiary as Int?)
}

// copy of com.google.crypto.tink.PrimitiveSet.Builder.addPrimitive
@Throws(GeneralSecurityException::class)
fun addPrimitive(o: Any?, xy: xy5, z: Boolean) {
    // A null secondary map marks the builder as already built, so it accepts no more primitives.
    if (secondary == null) {
        throw IllegalStateException("addPrimitive cannot be called after build")
    }
    if (o == null) {
        throw GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set")
    }
    if (xy.A() != dy5.ENABLED) {
        throw GeneralSecurityException("only ENABLED key is allowed")
    }
    val o2 = secondary as ConcurrentHashMap<hy8, List<gy8>>
    var idRequirementVal: Int? = null
    // RAW keys carry no ID requirement, so idRequirementVal stays null for them.
    if (xy.z() != a88.RAW) {
        idRequirementVal = xy.y()
    }
    val b: fh7 = fh7.b
    b.a(t79.p(xy.x().z(), xy.x().y(), xy.z(), idRequirementVal))
    // The prefix is chosen by enum ordinal. Ordinal 1 gives byte 0x01 and ordinals 2 and 4 give
    // byte 0x00, each followed by the key ID as four big-endian bytes (ByteBuffer's default
    // order); ordinal 3 uses qrd.e. Example: ID 0x0A0B0C0D with ordinal 1 gives 01 0A 0B 0C 0D.
    val cr = xy.z().ordinal
    val bArrOfi: ByteArray

    if (cr != 1) {
        if (cr == 2) {
            bArrOfi = ByteBuffer.allocate(5).put(0.toByte()).putInt(xy.y()).array()
        } else if (cr == 3) {
            bArrOfi = qrd.e
        } else if (cr == 4) {
            bArrOfi = ByteBuffer.allocate(5).put(0.toByte()).putInt(xy.y()).array()
        } else {
            throw GeneralSecurityException("unknown output prefix type")
        }
    } else {
        bArrOfi = ByteBuffer.allocate(5).put(1.toByte()).putInt(xy.y()).array()
    }
    val gy8V = gy8(o, bArrOfi)
    val list = ArrayList<gy8>()
    list.add(gy8V)
    val byteArray = gy8V.b
    // The map key wraps its own copy of the prefix bytes, so later changes to the entry's array
    // cannot alter the key.
    val coply = byteArray.copyOf(byteArray.size)
    val key = hy8(coply)

    // put replaces any list already stored for this prefix and returns it. If one was there, a new
    // list is built from the old entries plus this one and stored, so keys that share a prefix
    // accumulate in insertion order.
    val put = o2.put(key, Collections.unmodifiableList(list))
    if (put != null) {
        val arrayList2 = ArrayList(put)
        arrayList2.add(gy8V)
        o2[key] = Collections.unmodifiableList(arrayList2)
    }
    // At most one entry can be the primary; a second primary throws after the entry has already
    // been added to the map.
    if (z) {
        if (tertiary != null) {
            throw IllegalStateException("you cannot set two primary primitives")
        }
        tertiary = gy8V
    }
}

// copy of androidx.media3 Subtitle.getNextEventTimeIndex
override fun e(l: Long): Int {
    val longArray = tertiary as LongArray
    // The index comes from h3d.b over the event times. An index equal to the array length means no
    // event lies at or after the time given, and that case is reported as -1.
    val index = h3d.b(longArray, l, false)
    if (index < longArray.size) {
        return index
    }
    return -1
}

// copy of androidx.startup.AppInitializer.discoverAndInitialize (manifest metadata bundle)
fun registerModules(bundle: Bundle?) {
    // secondary collects the discovered classes and is kept across calls; tertiary is the Context
    // used to resolve the resource string.
    val discovered = secondary as HashSet<Class<*>>
    val context = (tertiary as Context).getString(2131951672)

    if (bundle != null) {
        try {
            val visited: HashSet<Class<*>> = HashSet()
            for (key in bundle.keySet()) {
                // Only metadata keys whose value equals that resource string count. The key itself
                // is taken as a class name, and the class is kept only if it is assignable to je5.
                if (context == bundle.getString(key, null)) {
                    val moduleClass = Class.forName(key)
                    if (je5::class.java.isAssignableFrom(moduleClass)) {
                        discovered.add(moduleClass)
                    }
                }
            }
            // All discovered classes share one visited set, so a dependency cycle spanning several
            // of them is still detected.
            for (mm in discovered) {
                initializeComponent(mm, visited)
            }
        } catch (e: ClassNotFoundException) {
            // A key naming a class that cannot be loaded stops discovery, wrapped in sf0 with code
            // 11.
            throw sf0(e, 11.toByte())
        }
    }
}

// copy of androidx.media3 Subtitle.getEventTime
override fun l(i: Int): Long {
    val times = tertiary as LongArray
    // Both bounds are passed to qy1.q before the array is indexed, requiring 0 <= i < number of
    // times.
    qy1.q(i >= 0)
    qy1.q(i < times.size)
    return times[i]
}

// copy of androidx.compose.foundation.lazy.LazyListBeyondBoundsState.hasVisibleItems
fun hasLayoutItems(): Boolean {
    // The other layout helpers check this first, since first() and last() on the visible list
    // throw when it is empty.
    return getLayoutInfo().a.isNotEmpty()
}

// copy of androidx.compose.foundation.lazy.LazyListBeyondBoundsState.firstPlacedIndex
fun getLeadingOffset(): Int {
    // Returns the first visible item's a minus the layout info's h, floored at 0, or -1 when
    // nothing is visible. Example: a 5 and h 2 give 3; a 1 and h 2 give 0.
    if (hasLayoutItems()) {
        val visibleItems = getLayoutInfo().a
        val firstVisibleItem = visibleItems.first() as xv6
        val lastOffset = firstVisibleItem.a.toLong() - getLayoutInfo().h
        return if (lastOffset < 0) {
            0
        } else {
            lastOffset.toInt()
        }
    }
    return -1
}

// copy of androidx.compose.foundation.lazy.LazyListBeyondBoundsState.lastPlacedIndex
fun getLastIndex(): Int {
    // Returns the last visible item's a plus h, capped at item count minus 1, or -1 when nothing
    // is visible. Example: a 8, h 2 and 10 items give 10, which is capped to 9.
    if (hasLayoutItems()) {
        val visibleItems = getLayoutInfo().a
        val lastVisibleItem = visibleItems.last() as xv6
        // The sum is done in Long so that adding h cannot overflow Int before the cap is applied.
        val index = lastVisibleItem.a.toLong() + getLayoutInfo().h
        val totalCount = getItemCount() - 1L
        return if (index > totalCount) {
            totalCount.toInt()
        } else {
            index.toInt()
        }
    }
    return -1
}

// copy of Compose foundation lazy list layout info helper (last visible item end against the viewport)
fun getTrailingSpace(): Int {
    // Returns the absolute value of the last item's k plus the layout info's b and c minus g, or 0
    // when nothing is visible.
    if (hasLayoutItems()) {
        val visibleItems = getLayoutInfo().a
        val lastVisibleItem = visibleItems.last() as xv6
        return Math.abs(
                lastVisibleItem.k +
                        getLayoutInfo().b +
                        getLayoutInfo().c -
                        getLayoutInfo().g
        )
    }
    return 0
}

// copy of Compose foundation lazy list layoutInfo lateinit getter
fun getLayoutInfo(): sb8 {
    // secondary stands in for a lateinit property, and reading it before assignment throws.
    val layoutInfo = secondary as sb8?
    if (layoutInfo == null) {
        throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
    }
    return layoutInfo
}

// copy of androidx.media3.extractor.text.webvtt.WebvttSubtitle.getCues (active cues, unpositioned ones stacked)
override fun u(l: Long): List<vg2> {
    // Returns the cues active at time l. Cues with a set line come first in list order, followed
    // by the unset ones, stacked.
    val pinnedList: MutableList<vg2> = arrayListOf()
    val cidList = primary as List<cid>
    val tempList =
            cidList.filterIndexed { index, _ ->
                val pinList = secondary as LongArray
                // The times array holds a start and an end for each cue, at 2i and 2i+1. The cue
                // is active when start <= l < end. Example: times [0, 1000, 500, 1500] at l 700
                // select both cues; at l 1200 only the second.
                pinList[index * 2] <= l && l < pinList[index * 2 + 1]
            }
    val tempFixedList: MutableList<cid> = mutableListOf()
    for (pinListItem in tempList) {
        // Items without an explicit line position are stacked below the others
        val isPinned = pinListItem.a.v == -3.4028235E38f
        if (isPinned) {
            tempFixedList.add(pinListItem)
        } else {
            pinnedList.add(pinListItem.a)
        }
    }
    // After sorting with kid(0), each stacked cue is rebuilt with e set to -(index+1) and f set to
    // 1. Example: three stacked cues get -1, -2 and -3 in sorted order.
    Collections.sort(tempFixedList, kid(0))
    for ((index, cid) in tempFixedList.withIndex()) {
        val builder = cid.a.a()
        builder.e = -(1 + index)
        builder.f = 1
        pinnedList.add(builder.a())
    }

    return pinnedList
}

// copy of androidx.startup.AppInitializer sLock
@JvmField val lock: Any = Any()

// copy of androidx.startup.AppInitializer sInstance
@Volatile @JvmField var instance: TopicCarousel2? = null

// copy of com.google.firebase.messaging.SharedPreferencesQueue.createInstance/initQueue (topic_operation_queue)
@JvmStatic
fun fromPreferences(d: SharedPreferences, i: ScheduledThreadPoolExecutor): TopicCarousel2 {
    // Builds a queue backed by SharedPreferences d, with executor i kept in tertiary, then loads
    // the saved operations into the deque.
    val instance = TopicCarousel2()
    instance.secondary = ArrayDeque<String>()
    instance.primary = d
    instance.tertiary = i
    // Loading runs under the deque's own lock, so other code that locks the deque sees either an
    // empty queue or a fully loaded one.
    synchronized((instance.secondary as ArrayDeque<String>)) {
        (instance.secondary as ArrayDeque<String>).clear()
        val queue =
                (instance.primary as SharedPreferences).getString(
                        "topic_operation_queue",
                        ""
                )
        // An empty stored value, or one without a comma, leaves the queue empty.
        if (TextUtils.isEmpty(queue) || queue?.contains(",") == false) {
            return instance
        }
        val request = queue!!.split(",")
        if (request.isEmpty()) {
            Log.e(
                    "FirebaseMessaging",
                    "Corrupted queue. Please check the queue contents and item separator provided"
            )
        }
        for (operation in request) {
            // Empty pieces are skipped. Example: "a,b," splits to a, b and an empty piece, so only
            // a and b are queued.
            if (!TextUtils.isEmpty(operation)) {
                (instance.secondary as ArrayDeque<String>).add(operation)
            }
        }
    }
    return instance
}

// copy of androidx.startup.AppInitializer.getInstance
@JvmStatic
fun getInstance(context: Context): TopicCarousel2? {
    // Double-checked locking: the @Volatile instance is read without the lock, and only a null
    // result takes the lock and checks again. This way at most one instance is created, with the
    // application context, an empty discovered set and an empty component map.
    if (instance == null) {
        synchronized(lock) {
            if (instance == null) {
                instance =
                        TopicCarousel2().apply {
                            tertiary = context.applicationContext
                            secondary = HashSet<Class<*>>()
                            primary = HashMap<Class<*>, Any?>()
                        }
            }
        }
    }

    return instance
}

// copy of androidx.startup.AppInitializer.doInitialize (dependencies first, cycle check, tracing)
fun initializeComponent(
        c: Class<*>,
        set: HashSet<Class<*>>,
): Any? {
    val initializedComponentsMap = primary as HashMap<Class<*>, Any?>
    // in9.i() decides whether a trace section is opened. The name is cut to 127 characters so that
    // long class names still give a usable section name.
    val tracing = in9.i()
    try {
        if (tracing) {
            Trace.beginSection(c.simpleName.take(127))
        }
        // set holds the classes currently being initialized down this call chain. Meeting one of
        // them again means a dependency cycle. Example: A needs B and B needs A, so initializing A
        // adds A, B's turn reaches A again, and the call throws.
        if (set.contains(c)) {
            throw IllegalStateException("Cannot initialize ${c.name}. Cycle detected.")
        }

        // Components already in the map are not built again; their cached result is returned
        // instead.
        if (!initializedComponentsMap.containsKey(c)) {
            set.add(c)
            try {
                // Each class needs a no-argument constructor. Its a() list gives the dependencies,
                // which are initialized first, depth-first, before b(context) creates this
                // component.
                val dependencies = c.getDeclaredConstructor().newInstance() as je5
                val list = dependencies.a() as List<Class<*>>
                if (list.isNotEmpty()) {
                    for (dep in list) {
                        if (!initializedComponentsMap.containsKey(dep)) {
                            initializeComponent(dep, set)
                        }
                    }
                }
                val component = dependencies.b((tertiary as Context))
                // The class leaves the in-progress set only after success, so a failure leaves it
                // there.
                set.remove(c)
                initializedComponentsMap.put(c, component)
                return component
            } catch (e: Throwable) {
                // Any failure here is wrapped in sf0, including a cycle found while initializing a
                // dependency.
                throw sf0(e, 11.toByte())
            }
        }
        val c2 = initializedComponentsMap[c]
        return c2
    } finally {
        Trace.endSection()
    }
}

// SMP media selector (the maker's player core, not in the tree): filter the video/audio options by a connection filter; no app code calls it
    fun filterFor(hn: ConnectionFilter): ArrayList<MediaOption> {
        // Each option with at least one connection matching the filter is copied into a new
        // MediaOption that holds only those connections. Options with no match are dropped, and
        // the source list in secondary is left as it was.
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

// Welredor SDK alias DAO (aliases table: select expired tags, delete them; Room compiled query) and the SMP media selector's response parsing (MediaSelectorResult to MediaOption lists); no app code calls them
    companion object {

        @JvmStatic
        fun deleteExpiredAliases(carousel: TopicCarousel2, currentTimestamp: Long): ArrayList<String?> {
            // Runs two statements. The first reads every tag whose expiry is at or before
            // currentTimestamp; the second deletes those tags. The tags read are returned.
            val deletedTags: ArrayList<String?> = ArrayList()
            val compiledQuery =
                    t1a.a(
                            1,
                            "\n            SELECT tag FROM aliases\n            WHERE expiry <= ?\n        "
                    )
            // The timestamp is bound to the single placeholder, index 1.
            compiledQuery.e(1, currentTimestamp)
            val database = carousel.primary as p1a
            database.b()
            val query: Cursor =
                    nj2.S(database, compiledQuery)
            try {
                // The cursor is closed and the compiled query released in finally, even if reading
                // a row fails.
                deletedTags.ensureCapacity(query.getCount())
                while (query.moveToNext()) {
                    deletedTags.add(if (query.isNull(0)) null else query.getString(0))
                }
            } finally {
                query.close()
                compiledQuery.i()
            }
            database.b()
            // The DELETE gets as many placeholders as there are tags read. Values are bound in the
            // same order starting at 1, with g used for null tags and l for strings.
            val builder = StringBuilder("\n")
            builder.append("        DELETE FROM aliases")
            builder.append("\n")
            builder.append("        WHERE tag IN(")
            appendPlaceholders(builder, deletedTags.size)
            builder.append(")")
            builder.append("\n")
            builder.append("        ")
            val delete = database.e(builder.toString())
            var i3 = 1
            for (alias in deletedTags) {
                if (alias == null) {
                    delete.g(i3)
                } else {
                    delete.l(i3, alias)
                }
                i3++
            }
            // The delete runs between c and s, with w called only after delete.i() returns. s runs
            // in finally whether or not the delete succeeds.
            database.c()
            try {
                delete.i()
                database.w()
            } finally {
                database.s()
            }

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
            // Sorts the media entries into three lists: captions in primary, video and audio in
            // secondary, thumbnails in tertiary. Entries of any other kind are dropped.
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
                responsePeriod.selectedConnection = (responsePeriod.connections as ArrayList<Connection>)[0]
                responsePeriod.fileSize = if (response.fileSize == null) null else response.fileSize.toLong()
                // An empty or null bitrate string becomes a null bitrate; otherwise the string is
                // parsed as an Int.
                responsePeriod.bitrate = if (response.bitrate == null || response.bitrate.length <= 0) null else response.bitrate.toInt()
                // Per connection type in sorted order: weighted connections repeated by their weight,
                // shuffled and de-duplicated, followed by the remaining ones
                responsePeriod.connections = (responsePeriod.connections as ArrayList<Connection>)
                        .groupBy {
                            // Connections are grouped by transfer format and protocol, read in
                            // upper case. A value that does not name an enum constant falls back
                            // to UNKNOWN, and groups are then ordered by ConnectionType.ORDER.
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
                            // Weights of 1 to 100 give a weighted random order. Each connection is
                            // repeated weight times, the list is shuffled with the holder's
                            // Random, and toSet keeps only first occurrences. Example: A with
                            // weight 3 and B with weight 1 make [A,A,A,B], so B comes first with
                            // chance 1/4. Other weights follow in their original order.
                            val l2 = l1flt.filter { it.weight!!.toInt() in 1..100 }
                            val l3 = l1flt.filter { it.weight!!.toInt() !in 1..100 }

                            val random = holder.secondary as Random
                            l2.flatMap { i -> (0 until i.weight!!.toInt()).map { i } }
                                    .shuffled(random)
                                    .toSet()
                                    .toList() + l3
                        }
                // When reordering leaves connections, the new first one becomes the selected
                // connection.
                if (responsePeriod.connections.size > 0) {
                    responsePeriod.selectedConnection = (responsePeriod.connections as List<Connection>)[0]
                }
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

// Welredor SDK alias DAO: observe the aliases table (Room flow); no app code calls it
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

// SMP media resolution (the maker's player core): CDN failover and resolution error announced on the player's event bus; no app code calls them
    override fun onCdnFailover(zu: CdnFailover) {
        // The failover is first announced on the event bus with the resolved content. The player
        // controller is then told, with the current media position.
        val wuV = primary as ResolutionStateHandler
        val content = (secondary as ContentResolvedEvent).content
        wuV.eventBus.announce(CdnFailoverEvent(zu, content))
        (tertiary as ResolutionEventHandler).playerController.CDNfailedOver(zu, content, wuV.mediaPosition)
    }

    /**
     * The handler stops consuming ContentResolvedEvent before the failure is announced, and only
     * then is the player controller given the error.
     */
    override fun onResolutionError(error: ResolutionError) {
        val wuV = primary as ResolutionStateHandler
        val bus = wuV.eventBus
        bus.unregisterConsumer(ContentResolvedEvent::class.java, wuV)
        bus.announce(ResolutionFailedEvent(error))
        (tertiary as ResolutionEventHandler).playerController.error(error)
    }

// SMP media selector: first media option with a connection matching the filter; no app code calls it
    @Throws(MediaNotFoundException::class)
    fun findFirstMatch(hn: ConnectionFilter): MediaOption {
        // Returns the first option in primary with any connection matching the filter, unchanged
        // and with all its connections, unlike filterFor. No match throws MediaNotFoundException.
        val iterator = (primary as ArrayList<MediaOption>).iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element.connectionsFor(hn).isEmpty().not()) {
                return element
            }
        }
        throw MediaNotFoundException()
    }

// SMP/library constructor taking three library handles (kke, jke, qke); no app code calls it
    constructor(e: kke, i: jke, d: qke) {
        // e, i and d go into secondary, tertiary and primary, in that order.
        secondary = e
        tertiary = i
        primary = d
    }

// import used only by the SMP resolution roles above
import uk.co.quarator.smpan.media.resolution.ResolutionEventHandler
