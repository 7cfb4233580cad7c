// Library-copy roles of unnamed.TaggedHolder4, set aside from it; not built.
// Libraries: Firebase Crashlytics, AndroidSVG, Guava-style ToStringHelper (as inlined in Play services), media3 extractor, Google DataTransport, Firebase Messaging, Tink, Play services ads.
package unnamed


// imports used only by the roles below
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import com.google.firebase.messaging.FirebaseMessagingService
import java.net.MalformedURLException
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException

// helper, assertNotOnBackgroundThread, assertNotOnBlockingThread: copy of com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers thread checks; called by ServiceHelper.fetchUrl (Crashlytics settings GET, itself a library copy)
        @JvmField
        val helper: ThreadChecker = ThreadChecker()

        /**
         * The check only logs. When helper says the current thread is not a background thread, it
         * writes a debug message (Log.DEBUG is 3) if that level is enabled. Nothing is thrown, so
         * the caller continues on any thread.
         */
        @JvmStatic
        fun assertNotOnBackgroundThread() {
            if (!helper.isBackgroundThread()) {
                val e: String = "Must be called on a background thread, was called on ${Thread.currentThread().name}."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", e, null)
                }
            }
        }

        @JvmStatic
        fun assertNotOnBlockingThread() {
            // Same log-only check as above, but against helper's blocking-thread test.
            if (!helper.isBlockingThread()) {
                val e: String = "Must be called on a blocking thread, was called on ${Thread.currentThread().name}."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", e, null)
                }
            }
        }


// findNodeByKey, getDocumentBounds, resolveReference: copy of com.caverock.androidsvg.SVG (getElementById, getDocumentDimensions, resolveIRI with its id cache)
        /**
         * Depth-first search for the element whose id equals [key].
         */
        @JvmStatic
        fun findNodeByKey(parent: SvgContainer, key: String): SvgElement? {
            // The container itself is compared before any child. Searching from the root therefore
            // also finds the root.
            val parentNode: SvgElement = parent as SvgElement
            if (key == parentNode.id) {
                return parentNode
            }
            // Children are visited in order. Each element child's id is compared first, and only
            // then is a container child searched recursively, so the first match in document order
            // wins. Non-element children are skipped.
            for (node in parent.getChildren()) {
                if (node is SvgElement) {
                    val commentNode: SvgElement = node
                    if (key == commentNode.id) {
                        return commentNode
                    } else if (node is SvgContainer) {
                        val resultNode: SvgElement? = findNodeByKey(node, key)
                        if (resultNode != null) {
                            return resultNode
                        }
                    }
                }
            }
            // null means no element below parent carries the id.
            return null
        }
    /**
     * Returns the document size from absolute lengths, or a box of -1 values when it cannot be determined.
     */
    fun getDocumentBounds(): SvgBox {
        // Only the root's own width and height are read. A zero or missing width gives the -1 box
        // at the end.
        val root = primary as SvgRoot
        val width = root.width
        val height = root.height
        if (width != null && !width.isZero()) {
            val unit = width.unit
            // Width units 9, 2 and 3 are refused, and the same three are refused for height below.
            // Every other unit is taken as the raw float value.
            if (unit != 9 && unit != 2 && unit != 3) {
                val w = width.floatValue()
                val h: Float
                if (height != null) {
                    if (height.isZero()) {
                        return SvgBox(-1.0f, -1.0f, -1.0f, -1.0f)
                    }
                    val heightUnit = height.unit
                    if (heightUnit == 9 || heightUnit == 2 || heightUnit == 3) {
                        return SvgBox(-1.0f, -1.0f, -1.0f, -1.0f)
                    }
                    h = height.floatValue()
                } else {
                    val viewBox = (primary as SvgRoot).viewBox
                    // With no height, the height follows the viewBox aspect ratio: width 200 and
                    // viewBox 100x50 give 50 * 200 / 100 = 100. With no viewBox, the height equals
                    // the width.
                    h = if (viewBox != null) viewBox.height * w / viewBox.width else w
                }
                // A usable result always starts at 0,0; only width and height vary.
                return SvgBox(0.0f, 0.0f, w, h)
            }
        }
        return SvgBox(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    /**
     * Resolves a `#id` reference against the document, caching each lookup.
     */
    fun resolveReference(inBlock: String?): SvgElement? {
        if (inBlock != null) {
            var p: String = inBlock
            // Matching outer quotes are removed and escaped quotes of the same kind are unescaped,
            // so "\"#a\"" becomes #a. Mixed quotes are left as they are.
            if (p.startsWith("\"") && p.endsWith("\"")) {
                p = p.substring(1, p.length - 1).replace("\\\"", "\"")
            } else if (p.startsWith("'") && p.endsWith("'")) {
                p = p.substring(1, p.length - 1).replace("\\'", "'")
            }

            // A backslash before a newline is dropped, and the two-character sequence \A becomes a
            // real newline.
            p = p.replace("\\\n", "")
            p = p.replace("\\A", "\n")

            // The text must start with '#' and have at least one character after it, so "#" alone
            // and plain names return null.
            if (p.length > 1 && p.startsWith("#")) {
                val key = p.substring(1)
                val cache = tertiary as HashMap<String, SvgElement?>?
                if (key.isEmpty()) {
                    return null
                }
                val rootNode = primary as SvgRoot
                // The root's own id is answered directly, without the cache.
                if (key == rootNode.id) {
                    return primary as SvgRoot
                } else if (cache!!.containsKey(key)) {
                    return cache[key]
                } else {
                    val node = findNodeByKey(primary as SvgRoot, key)
                    cache[key] = node
                    return node
                }
            }
        }

        return null
    }


// toString kind 15 and appendTable: copy of Guava's MoreObjects.ToStringHelper (as inlined in Play services): name{a=1, b=[...]} from a linked value list
            15 -> {
                // The output has the form name{a=1, b=[1, 2]}, starting from a 32-character
                // buffer.
                val res = StringBuilder(32)
                res.append(primary as String?)
                res.append('{')
                var sep = ""
                // The head node is a placeholder; values start at its successor
                var xy = (secondary as ValueNode).next as ValueNode?
                while (xy != null) {
                    val value = xy.value
                    res.append(sep)
                    // A value added without a name is printed alone, with no "name=".
                    val name = xy.name as String?
                    if (name != null) {
                        res.append(name)
                        res.append('=')
                    }
                    // An array is wrapped in a one-element array for deepToString, and the outer
                    // brackets are then cut off. int[]{1, 2} prints as [1, 2], and nested arrays
                    // print element by element. A null value prints as null.
                    if (value != null && value.javaClass.isArray) {
                        val arrayString = Arrays.deepToString(arrayOf(value))
                        res.append(arrayString, 1, arrayString.length - 1)
                    } else {
                        res.append(value)
                    }
                    xy = xy.next as ValueNode?
                    sep = ", "
                }
                res.append('}')
                res.toString()
            }
    fun appendTable(n: Any?, table: String?) {
        // New nodes are linked after the tail in tertiary, which then moves to the new node, so
        // values print in the order they were added. This relies on the kind 15 constructor having
        // set tertiary to the head.
        val node = ValueNode()
        (tertiary as ValueNode).next = node
        tertiary = node
        node.value = n
        node.name = table
    }


// constructor(tag, kind): kind 15 starts the ToStringHelper list above; any other kind is the media3 PassthroughSectionPayloadReader constructor (Format with sampleMimeType)
    constructor(tag: String?, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            15 -> {
                // The same placeholder node starts as both head and tail, so the first appendTable
                // links directly after the head.
                val head = ValueNode()
                secondary = head
                tertiary = head
                primary = tag
            }
            else -> {
                // Any kind other than 15 treats tag as the sample MIME type of a new format, which
                // setUp later publishes.
                val b: StreamFormatBuilder = StreamFormatBuilder()
                b.sampleMimeType = tag
                this.primary = StreamFormat(b)
            }
        }
    }


// setUp, consume: copy of androidx.media3.extractor.ts.PassthroughSectionPayloadReader (timestamp adjuster, subsampleOffsetUs format update, one sample per section)
// (PayloadReader, the media3 SectionPayloadReader contract of setUp and consume, left TaggedHolder4's supertypes with them)
    override fun setUp(adjuster: TimeOffsetAdjuster, output: TrackOutputFactory, idAllocator: TrackIdAllocator) {
        // The adjuster is stored for consume. The id allocator is advanced and checked before its
        // trackId is read, and the format is set at once, so the output has a format before any
        // sample.
        this.secondary = adjuster
        idAllocator.nextId()
        idAllocator.checkInitialized()
        val sampleOutput = output.track(idAllocator.trackId, 5)
        tertiary = sampleOutput
        sampleOutput.setFormat(primary as StreamFormat)
    }

    override fun consume(data: ParsableBytes) {
        // consume depends on setUp having run; a missing adjuster fails in Checks.stateNotNull.
        Checks.stateNotNull(secondary as TimeOffsetAdjuster?)
        val adjuster = secondary as TimeOffsetAdjuster
        // -9223372036854775807L marks an unset time
        val timeUs: Long = synchronized(adjuster) {
            val lastRaw = adjuster.lastRawTimestampUs
            if (lastRaw != -9223372036854775807L) lastRaw + adjuster.offsetUs else adjuster.firstSampleTimestampUs()
        }
        val current = secondary as TimeOffsetAdjuster
        // The offset is read again under a separate lock, so both reads are consistent only with
        // respect to themselves.
        val offsetUs: Long = synchronized(current) {
            current.offsetUs
        }
        // If either value is still unset, the whole section is dropped and nothing is written.
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as StreamFormat
            // The format is rebuilt and republished only when the offset changes. For example, a
            // stored offset of 0 followed by an adjuster offset of 500 sends a new format with 500
            // before the sample.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = StreamFormat(builder)
                primary = updated
                (tertiary as SampleOutput).setFormat(updated)
            }
            // Everything left in data becomes one sample, written and committed at timeUs with
            // flags 1, offset 0 and no crypto data.
            val size = data.bytesLeft()
            (tertiary as SampleOutput).writeSampleData(size, data)
            (tertiary as SampleOutput).commitSample(timeUs, 1, size, 0, null)
        }
    }


// kind 18 (constructor), build, setBackendName: copy of com.google.android.datatransport.runtime.AutoValue_TransportContext.Builder
    constructor() {
        // Kind 18 starts with all three fields null. Only the backend name and the priority are
        // required by build.
        kind = 18
        this.primary = null
        this.secondary = null
        this.tertiary = null
    }

    fun build(): TransportContextValue? {
        // The names of missing required fields are collected into one message. With both missing,
        // the message is "Missing required properties: backendName priority". The byte-array
        // extras in secondary may stay null.
        var missing: String = if (primary == null) " backendName" else ""
        if (tertiary == null) {
            missing = missing + " priority"
        }
        if (missing.isEmpty()) {
            return TransportContextValue(primary as String, secondary as ByteArray?, tertiary as EventPriority)
        }
        Logger3.fail("Missing required properties:" + missing)
        return null
    }

    fun setBackendName(backendName: String?) {
        // A null name is reported through NullArgument.report and leaves any earlier name in
        // place.
        if (backendName != null) {
            primary = backendName
            return
        }
        NullArgument.report("Null backendName")
    }


// kind 5 (constructor) and handleNotification: copy of com.google.firebase.messaging.DisplayNotification (noui flag, foreground check, image download with 5 s wait, notify)
    constructor(service: FirebaseMessagingService?, message: PushParams?, task: ExecutorService?) {
        // Kind 5 keeps the executor in primary, the service as the context in secondary and the
        // message parameters in tertiary.
        kind = 5
        this.primary = task
        this.secondary = service
        this.tertiary = message
    }

    fun handleNotification(): Boolean {
        // A message flagged gcm.n.noui counts as handled (true) without showing anything.
        if ((tertiary as PushParams).getBoolean("gcm.n.noui")) {
            return true
        }
        val context: Context = secondary as FirebaseMessagingService
        // The foreground check runs only when the keyguard is not restricting input. While the
        // device is locked, the notification is shown even if the app is in front.
        if (!(context.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (context.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (runningAppProcesses != null) {
                // A process in the foreground shows no notification
                for (info in runningAppProcesses) {
                    // Only this process's entry is inspected. The loop stops at the first entry
                    // with a matching pid, whatever its importance.
                    if (info.pid == myPid) {
                        if (info.importance == 100) {
                            return false
                        }
                        break
                    }
                }
            }
        }
        // An empty or missing image URL skips the download. A malformed one is logged, and the
        // notification still goes out without an image.
        val imageUrl = (tertiary as PushParams).getString("gcm.n.image")
        val download: ImageFetch?
        if (!TextUtils.isEmpty(imageUrl)) {
            download = try {
                ImageFetch(URL(imageUrl))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrl")
                null
            }
        } else {
            download = null
        }
        if (download != null) {
            val executor = primary as ExecutorService
            val taskSource = TaskSource()
            // The download is submitted before the notification is built, so fetching overlaps
            // building. The future and the task are kept on the ImageFetch so it can be closed
            // after an interrupt or a timeout.
            download.future = executor.submit(TaggedRunnable(download, taskSource, 26))
            download.task = taskSource.task
        }
        val info = NotificationFactory.create(secondary as FirebaseMessagingService, tertiary as PushParams)
        val builder = info.builder as NotificationBuilder
        if (download != null) {
            try {
                val task = download.task
                Precondition.checkNotNull(task)
                // The wait is at most 5 seconds. A null bitmap still sets a picture style, with a
                // null picture and a null large icon.
                val bitmap = TaskUtils.await(task, 5L, TimeUnit.SECONDS) as Bitmap?
                builder.setLargeIcon(bitmap)
                val style = PictureStyle()
                val icon: IconCompat?
                if (bitmap == null) {
                    icon = null
                } else {
                    // The icon wraps the bitmap directly in its b field.
                    icon = IconCompat(1)
                    icon.b = bitmap
                }
                style.picture = icon
                style.largeIcon = null
                style.largeIconSet = true
                builder.setStyle(style)
            } catch (e: ExecutionException) {
                // On an ExecutionException only the cause is logged; the download is not closed
                // and the notification is shown without the image.
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                download.close()
                // The thread's interrupt flag is set again so code further up still sees the
                // interruption.
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                download.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((secondary as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(info.tag as String?, 0, (info.builder as NotificationBuilder).build())
        // The result is true once the notification is posted; false occurs only for a foreground
        // process.
        return true
    }


// buildKey: copy of Tink's HMAC key builder (com.google.crypto.tink.mac.HmacKey.Builder.build: size check, ID requirement, output prefix by variant)
    fun buildKey(): MacKey? {
        val keyParams: MacParameters? = primary as MacParameters?
        val keyMaterial: SecretKeyBytes? = secondary as SecretKeyBytes?

        if (keyParams == null || keyMaterial == null) {
            ExceptionLogger.report("Cannot build without parameters and/or key material")
            return null
        }
        // The parameters' key size must equal the length of the key bytes. Parameters for 32 bytes
        // with 16 bytes of key material fail here.
        if (keyParams.keySizeBytes != (keyMaterial.bytes as ByteSeq).array.size) {
            ExceptionLogger.report("Key size mismatch")
            return null
        }

        val idRequirement: Int? = tertiary as Int?

        if (keyParams.hasIdRequirement() && idRequirement == null) {
            ExceptionLogger.report("Cannot create key without ID requirement with parameters with ID requirement")
            return null
        }
        if (!(primary as MacParameters).hasIdRequirement() && idRequirement != null) {
            ExceptionLogger.report("Cannot create key with ID requirement with parameters without ID requirement")
            return null
        }

        val j: ByteSeq
        val variant = keyParams.variant
        // The output prefix depends on the variant. NO_PREFIX gets the empty prefix, LEGACY and
        // CRUNCHY share the legacy prefix, and TINK gets its own prefix built from the id. Any
        // other variant fails.
        if (variant == OutputPrefixType2.NO_PREFIX) {
            j = KeyTemplate2.EMPTY_PREFIX
        } else if (variant == OutputPrefixType2.LEGACY || variant == OutputPrefixType2.CRUNCHY) {
            j = KeyTemplate2.legacyPrefix(idRequirement)
        } else if (variant == OutputPrefixType2.TINK) {
            j = KeyTemplate2.tinkPrefix(idRequirement)
        } else {
            Logger3.fail("Unknown HmacParameters.Variant: $variant")
            return null
        }
        return MacKey(keyParams, keyMaterial, j, idRequirement)
    }


// kind 17 (constructor), addEntry, logPoolStats: copy of Play services ads preloaded-ad pool collection (eviction strategies, pool stats proto event, "PoolCollection" debug dump)
    constructor(timeSource: PoolConfig) {
        // Kind 17 sizes the pool map using maxEntries and keeps the configuration and one running
        // statistics object.
        kind = 17
        primary = ConcurrentHashMap<PoolKey, TimedQueue>(timeSource.maxEntries)
        secondary = timeSource
        tertiary = PoolCollectionStats()
    }

    /**
     * The whole method is synchronized on this instance, so pool creation, eviction, insertion and
     * statistics updates from concurrent callers never interleave.
     */
    @Synchronized
    fun addEntry(eventId: PoolKey, entry: QueuedItem) {
        val pools = primary as ConcurrentHashMap<PoolKey, TimedQueue>
        var pool: TimedQueue? = pools[eventId]
        // The entry is timestamped on arrival, before its pool is looked up or created.
        entry.timestamp = System.currentTimeMillis()
        // create new pool if required
        if (pool == null) {
            val config = secondary as PoolConfig
            // The lifetime converts seconds to milliseconds, so 30 becomes 30000.
            pool = TimedQueue(config.maxEntries, config.ttlSeconds * 1000)
            // Eviction happens only when creating a pool while the count is exactly maxPools.
            if (pools.size == config.maxPools) {
                // evict pool
                val strategy = config.evictionStrategy
                var poolToEvict: PoolKey? = null
                // Strategy 0 throws NullPointerException. Strategies 1, 2 and 3 evict the pool
                // created earliest, the one accessed least recently, or the one with the fewest
                // accesses. The strict comparison keeps the first pool in iteration order on ties.
                // Other values evict nothing, but the removal counter still rises.
                if (strategy == 0) {
                    throw NullPointerException()
                }
                when (strategy - 1) {
                    0 -> {
                        var oldestCreation = Long.MAX_VALUE
                        for (i in pools.entries) {
                            if (i.value.stats.createdAt < oldestCreation) {
                                oldestCreation = i.value.stats.createdAt
                                poolToEvict = i.key
                            }
                        }
                        if (poolToEvict != null) {
                            pools.remove(poolToEvict)
                        }
                    }
                    1 -> {
                        var evictLastUsed = Long.MAX_VALUE
                        for (i in pools.entries) {
                            if (i.value.stats.lastAccessed < evictLastUsed) {
                                evictLastUsed = i.value.stats.lastAccessed
                                poolToEvict = i.key
                            }
                        }
                        if (poolToEvict != null) {
                            pools.remove(poolToEvict)
                        }
                    }
                    2 -> {
                        var evictLowestAccessCount = Int.MAX_VALUE
                        for (i in pools.entries) {
                            if (i.value.stats.accessCount < evictLowestAccessCount) {
                                evictLowestAccessCount = i.value.stats.accessCount
                                poolToEvict = i.key
                            }
                        }
                        if (poolToEvict != null) {
                            pools.remove(poolToEvict)
                        }
                    }
                }
                val poolCollectionStats = tertiary as PoolCollectionStats
                poolCollectionStats.poolRemovedCount++
                poolCollectionStats.changes.poolRemoved = true
            }

            // The new pool is stored only after eviction, so it can never be chosen for eviction
            // itself.
            pools[eventId] = pool
            val poolCollectionStats = tertiary as PoolCollectionStats
            poolCollectionStats.poolCreatedCount++
            poolCollectionStats.changes.poolCreated = true
        }

        val poolStats: PoolStats = pool.stats
        // Access time and count rise on every add, whether the pool is new or existing.
        poolStats.lastAccessed = System.currentTimeMillis()
        poolStats.accessCount++

        // add entry to pool
        pool.evictExpired()
        val queue = pool.entries
        if (queue.size != pool.capacity) {
            queue.add(entry)
        }
        // collect stats
        val poolCollectionStats = tertiary as PoolCollectionStats
        poolCollectionStats.entriesAddedCount++
        val changes = poolCollectionStats.changes
        // The change flags and counters are copied and then reset, so each event reports only what
        // happened since the previous add. A pool creation appears in exactly one event.
        val changesSnapshot = changes.clone()
        changes.poolCreated = false
        changes.poolRemoved = false
        val counters = pool.stats.counters
        val countersSnapshot = counters.clone()
        counters.dirty = false
        counters.retrievalCount = 0
        // The event is built from the snapshots, and copyOnWrite is called before each mutation of
        // a builder's instance.
        val eventBuilder = PoolEvent.newBuilder()
        val infoBuilder = PoolEventInfo.newBuilder()
        infoBuilder.copyOnWrite()
        (infoBuilder.instance as PoolEventInfo).applyDefaults()
        val changeBuilder = PoolChangeProto.newBuilder()
        val created = changesSnapshot.poolCreated
        changeBuilder.copyOnWrite()
        (changeBuilder.instance as PoolChangeProto).setPoolCreated(created)
        val removed = changesSnapshot.poolRemoved
        changeBuilder.copyOnWrite()
        (changeBuilder.instance as PoolChangeProto).setPoolRemoved(removed)
        val retrievals = countersSnapshot.retrievalCount
        changeBuilder.copyOnWrite()
        (changeBuilder.instance as PoolChangeProto).setRetrievalCount(retrievals)
        infoBuilder.copyOnWrite()
        (infoBuilder.instance as PoolEventInfo).setChanges(changeBuilder.build() as PoolChangeProto)
        eventBuilder.copyOnWrite()
        (eventBuilder.instance as PoolEvent).setInfo(infoBuilder.build() as PoolEventInfo)
        val event = eventBuilder.build() as PoolEvent
        // The event goes to the entry owner's event log, and then the debug dump runs.
        entry.owner.zzb().eventLog.addPoolEvent(event)
        logPoolStats()
    }


    fun logPoolStats() {
        val config = secondary as PoolConfig
        val flag = Flags.poolDebugLogging
        // The dump is built only while the pool debug flag reads true.
        if (FlagRegistry.instance.store.read(flag) as Boolean) {
            val poolsDebug = StringBuilder()
            poolsDebug.append(config.name)
            poolsDebug.append(" PoolCollection")
            val poolCollectionStats = tertiary as PoolCollectionStats
            poolsDebug.append(
                "\n\tPool does not exist: " + poolCollectionStats.poolReturnedTimes + "\n\tNew pools created: " + poolCollectionStats.poolCreatedCount + "\n\tPools removed: " + poolCollectionStats.poolRemovedCount + "\n\tEntries added: " + poolCollectionStats.entriesAddedCount + "\n\tNo entries retrieved: " + poolCollectionStats.poolEmptiedTimes + "\n"
            )
            var count = 0
            // Each pool line has a running number, the pool's toString, '#' and the key's hash
            // code.
            for (i in (primary as ConcurrentHashMap<PoolKey, TimedQueue>).entries) {
                count++
                poolsDebug.append(count)
                poolsDebug.append(". ")
                poolsDebug.append(i.value)
                poolsDebug.append("#")
                poolsDebug.append(i.key.hashCode())
                poolsDebug.append("    ")

                var j = 0
                // Expired entries are purged on each pass. A live entry prints [O], and each slot
                // up to maxEntries prints [ ]. Two live entries with maxEntries 4 give [O][O][ ][
                // ].
                while (true) {
                    val current = i.value
                    current.evictExpired()
                    if (j >= current.entries.size) {
                        break
                    }
                    poolsDebug.append("[O]")
                    j++
                }
                val value = i.value
                value.evictExpired()
                j = value.entries.size
                while (j < config.maxEntries) {
                    poolsDebug.append("[ ]")
                    j++
                }
                poolsDebug.append("\n")

                val stats = i.value.stats
                poolsDebug.append(
                    "Created: " + stats.createdAt + " Last accessed: " + stats.lastAccessed + " Accesses: " + stats.accessCount + "\nEntries retrieved: Valid: " + stats.validRetrievals + " Stale: "
                            + stats.staleRetrievals
                )
                poolsDebug.append("\n")
            }
            // Unused pool slots are numbered up to maxPools. Two pools with maxPools 4 add "3."
            // and "4." lines.
            while (count < config.maxPools) {
                count++
                poolsDebug.append(count)
                poolsDebug.append(".\n")
            }
            AdLog.debug(poolsDebug.toString())
        }
    }


// onPageLoaded (interface WebViewLoadListener): copy of the Google Mobile Ads SDK's native video WebView load callback ("Native Video WebView failed to load")
    override fun onPageLoaded(description: String?, errorCode: Int, failingUrl: String?, loaded: Boolean) {
        // With the error-reporting flag on, a failed load reports code 1 with the error code,
        // description and URL, and a successful load attaches the session. With the flag off,
        // success is reported even when loaded is false.
        val g: NativeVideoLoader = primary as NativeVideoLoader
        val webView = secondary as AdWebView
        val callback = tertiary as LoadCallback
        val state = g.state
        val flag = Flags.nativeVideoErrorReporting
        if (FlagRegistry.instance.store.read(flag) as Boolean) {
            if (loaded) {
                val session = state.session
                // The session is attached only when the state has one and the web view has an
                // overlay; otherwise success is still reported.
                if (session != null && webView.getOverlay() != null) {
                    webView.getOverlay().attach(session)
                }
                callback.onSuccess()
                return
            }
            callback.onFailure(
                AdLoadError(
                    1,
                    "Native Video WebView failed to load. Error code: $errorCode, Description: $description, Failing URL: $failingUrl"
                )
            )
            return
        }
        val session = state.session
        if (session != null && webView.getOverlay() != null) {
            webView.getOverlay().attach(session)
        }
        callback.onSuccess()
    }

// zza_4 (interface ComponentProvider): copy of a Google Mobile Ads SDK Dagger provider (ad component from request config, component source and event source)
    override fun zza_4(): AdComponent {
        // Each call asks all three providers again and builds a new AdComponent, in the order
        // config, component, events.
        val config = (primary as LazyProvider).zza_4() as RequestConfig
        val component = (secondary as ComponentSource).zza_4()
        val events = (tertiary as LazyProvider).zza_4() as EventSource
        return AdComponent(config, component, events)
    }

// kind 1 constructor: copy of com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers' constructor (common and disk-write
// workers on the background executor, a completed task, the network worker on the blocking executor)
    constructor(downloadExecutor: ExecutorService, nativeExecutor: ExecutorService) {
        // primary and secondary wrap the same download executor in two separate workers, and
        // tertiary wraps the native executor. The completed task is created and then discarded.
        kind = 1
        this.primary = ExecutorWorker(downloadExecutor)
        this.secondary = ExecutorWorker(downloadExecutor)
        TaskUtils.completed(null)
        tertiary = ExecutorWorker(nativeExecutor)
    }

// kind 6 constructor: copy of a kotlin-reflect holder of a type with enhancement (ContentSource is kotlin-reflect's
// TypeWithEnhancement: getPrimary/getSecondary, implemented only by EnhancedTypeWrapper, its FlexibleTypeWithEnhancement);
// nothing in the tree creates it
    constructor(source: ContentSource) {
        kind = 6
        // Kind 6 holds only its source; secondary and tertiary are never set here.
        this.primary = source
    }

// kind 0 constructor: copy of the Optimizely Android SDK's datafile loading set-up (com.optimizely.ab.android: DatafileClient(Client(OptlyStorage(context), logger), logger) with the clients' 10 s connection timeouts; com.optimizely.ab:android-sdk, served as an AAR at 3.11.1/3.13.2 per recon/deps.md, not on the class path); nothing in the tree makes a TaggedHolder4 from a Context alone
    constructor(config: Context) {
        kind = 0
        this.primary = config
        // Both timeouts are set on the classes themselves, to 10000 ms, before the clients are
        // built. They therefore apply to every user of those classes, not just this instance.
        RequestExecutor.timeoutMillis = TimeUnit.SECONDS.toMillis(10L).toInt()
        ConnectionFactory.timeoutMillis = TimeUnit.SECONDS.toMillis(10L).toInt()
        // The client is layered: device storage over the context, a network layer over that
        // storage, then a request executor over the network layer, each with its own logger.
        secondary = RequestExecutor(
            NetworkLayer(DeviceStorage(config), LoggerFactory.getLogger(NetworkLayer::class.java)),
            Objects.requireNonNull(LoggerFactory.getLogger(RequestExecutor::class.java))
        )
        // tertiary keeps a logger named for this class.
        this.tertiary = LoggerFactory.getLogger(TaggedHolder4::class.java)
    }
