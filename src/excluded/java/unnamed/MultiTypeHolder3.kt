package unnamed

import android.app.AlertDialog
import android.content.Context

import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.text.Regex

import org.json.JSONObject
import org.slf4j.LoggerFactory

import uk.co.quarator.android.sportcore.services.appsflyer.AppsFlyerApi
import uk.co.quarator.android.sportcore.services.appsflyer.AppsFlyerPayload
import uk.co.quarator.android.sportcore.services.appsflyer.AppsFlyerResponse
import uk.co.quarator.iDAuth.v5.usercore.UserCore

/**
 * The meaning of first and second depends on variant. Each constructor fixes variant and what the
 * two fields hold, and each method casts them to the types its own variant stores. Calling a
 * method on an instance built by another constructor fails at the cast.
 */
class MultiTypeHolder3 : UserInputHandler, BufferingStateHandler,
        AdapterCallback, SignalSink, CacheRule,
        Provider3, ChannelMarker, FrameListener,
        EventCallback, TrackSink, ProfileListener {
    @JvmField
    val variant: Byte
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(definition: MultiModeHolder) {
        variant = 1
        // Backed by ConcurrentHashMap, so keys can be added from several threads.
        val keys = Collections.newSetFromMap(ConcurrentHashMap<RootKey, Boolean>())
        first = keys
        val scopes = ConcurrentHashMap<String, DependencyScope>()
        val rootScope = DependencyScope(rootKey, definition)
        second = rootScope
        keys.add(rootKey)
        scopes["_root_"] = rootScope
    }

    constructor(first: Any?, second: Any?, variant: Byte) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    constructor(host: DialogHost, dialog: AlertDialog) {
        this.variant = 18
        this.first = dialog
        this.second = host
    }

    /**
     * second stays null until executeWith stores a context, so getSnapshot returns null before the
     * first call.
     */
    constructor(executor: RequestExecutor) {
        this.variant = 22
        this.first = executor
    }

    constructor(eventLog: EventLog) {
        this.variant = 19
        this.second = eventLog
        this.first = HashMap<Any?, Any?>()
    }

    constructor(presenter: MenuPresenter, dispatcher: TypeDispatcher) {
        this.variant = 16
        this.first = presenter
        this.second = dispatcher
        // The callbacks receive this instance, so first and second are assigned before they are
        // created.
        dispatcher.callback = CallbackDispatcher(this, 26.toByte())
        presenter.listener = PresenterCallback(this, 1.toByte())
    }

    constructor(registry: ChannelRegistry, channelId: ChannelId) {
        this.variant = 5
        this.second = registry
        this.first = ArrayList<Any?>()
    }

    constructor(session: UserSession, registry: Registry) {
        this.variant = 15
        this.first = session
        this.second = registry
    }

    /**
     * Variant 12 gets a 64-float buffer that parsePathData reads arguments into and grows. Every
     * other variant gets a head node with no key and a map from key to node, which the entry
     * methods and toString use. A walk over the list stops when it returns to the head.
     */
    constructor(variant: Byte) {
        this.variant = variant
        when (variant.toInt()) {
            12 -> {
                this.second = FloatArray(64)
            }
            else -> {
                this.first = LinkedNode(null)
                this.second = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(handlers: MessageHandlerMap, api: AppsFlyerApi) {
        this.variant = 3
        this.first = api
        // The key from the config is kept for fetchDeepLink.
        this.second = handlers.getConfig().appsFlyerConfig.key
    }

    constructor(context: Context) {
        variant = 0
        second = LoggerFactory.getLogger(MultiTypeHolder3::class.java)
        first = Logger3(Converter(context),
                LoggerFactory.getLogger(Converter::class.java))
    }

    /**
     * Both lists hold providers: mergeBranches reads first and evaluateBranches reads second.
     */
    constructor(serializer: Serializer2, first: ArrayList<Any?>, second: ArrayList<Any?>) {
        this.variant = 13
        this.first = first
        this.second = second
    }

    constructor(mapper: KeyMapper) {
        variant = 10
        first = mapper
        val emptySet: CountedSet = EmptyCountedSets.EMPTY
        // Counts per key for evictStale. The mapper in first supplies the keys.
        second = CountedSet()
    }

    constructor(holder: ViewModelHolder2) {
        this.variant = 2
        this.second = holder
        this.first = Listener(holder, 0.toByte())
    }

    /**
     * false means loading has not failed yet.
     */
    constructor(supplier: DeferredConnectionSupplier) {
        this.variant = 6
        this.first = supplier
        this.second = AtomicBoolean(false)
    }

    override fun buildConfig(): Any {
        val hs = AuthFlowTracker(25.toByte())
        val ds = OverlayIntentLauncher(23.toByte())
        val source = (this.first as Provider3).buildConfig()
        val provider = this.second as Provider3
        val sourceConfig = source as ConfigSource
        val storeConfig = EventStoreConfig.DEFAULT
        return ConfigBundle(hs, ds, storeConfig, sourceConfig, provider)
    }

    /**
     * Shares the instance lock with getSnapshot, so a snapshot sees the context stored by the
     * latest call.
     */
    @Synchronized
    fun executeWith(request: RequestSpec, options: RequestOptions, context: ExecutionContext?): PendingTask {
        this.second = context
        // When the request already carries a pending status, the result is completed from it and
        // the executor is not called. A context is then required.
        if (request.pendingStatus as wne? != null) {
            val taskSource = context!!.taskSource()
            return taskSource.complete(taskSource.prepare(AppHelpers.adapt(request.pendingStatus as wne)))
        }
        return (this.first as RequestExecutor).run(request, options, context)
    }

    fun logUserSession() {
        val authSession = this.second as AuthSession
        val signedIn = authSession.isSignedIn()
        val date: Date?
        val accessToken: String?
        val refreshToken: String?
        val personalisationEnabled: Boolean
        val userId: String?
        if (signedIn) {
            val session = authSession.currentSession()
            userId = if (session != null) session.userId.value else null
            val expiry = session!!.sessionExpiry.value
            // Date(long) reads the expiry as milliseconds since the epoch.
            date = Date(expiry)
            accessToken = session.accessToken.tokenValue
            refreshToken = session.refreshToken.tokenValue
            val userCore: UserCore = session.userCore
            val enablePersonalisation = userCore.enablePersonalisation
            personalisationEnabled = enablePersonalisation ?: false
        } else {
            accessToken = null
            refreshToken = null
            date = null
            personalisationEnabled = false
            userId = null
        }
        val state = UserState(signedIn, userId, accessToken, refreshToken, date, personalisationEnabled)
        (this.first as EchoTracker).updateUserState(state)
    }

    fun logScreenView(screenName: String) {
        val tracker = this.first as EchoTracker
        val context = ViewContext.DEFAULT
        tracker.trackScreen(screenName, context)
    }

    fun logRedacted(event: String, action: String, map: HashMap<String, String>) {
        val tracker = this.first as EchoTracker
        val pattern: Regex = RedactionRules.emailPattern
        // Only values are redacted, never keys. Any email match in a value is replaced before the
        // map reaches the tracker.
        val redacted = HashMap<String, String>(map.size)
        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value
            redacted[key] = RedactionRules.emailPattern.replace(value, "- Redacted email address -")
        }
        tracker.trackEvent(event, action, MapConversions.toLabels(redacted))
    }

    fun logEvent(event: String, action: String) {
        val tracker = this.first as EchoTracker
        val map = HashMap<String, String>()
        // This event is always marked as not in the background.
        map["is_background"] = false.toString()
        tracker.trackEvent(event, action, MapConversions.toLabels(map))
    }

    fun parsePathData(pathData: String, nodes: ArrayList<Any?>) {
        var end = pathData.length
        var start = 0
        // Any character at or below a space counts as whitespace and is trimmed from both ends.
        while (start < end && pathData[start] <= ' ') start++
        while (end > start && pathData[end - 1] <= ' ') end--
        var count = 0
        while (start < end) {
            var next = 0
            var command = '\u0000'
            // Find the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = start + 1
                command = pathData[start]
                val lower = command.code or 0x20
                // Lowercases an ASCII letter by setting bit 0x20, then the product is zero or
                // negative only for 'a'..'z'. For example 'M' (0x4D) becomes 'm' (0x6D) and
                // passes. 'e' is skipped so the exponent in "1e5" is not read as a command.
                if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) break
                if (next >= end) {
                    command = '\u0000'
                    break
                }
                start = next
            }
            if (command != '\u0000') {
                val lower = command.code or 0x20
                if (lower != 'z'.code) {
                    while (next < end && pathData[next] <= ' ') next++
                    val isArc = lower == 'a'.code
                    count = 0
                    var value: Float
                    do {
                        // Arc flags are single characters and may be written without separators
                        val result: Long = if (isArc && 3 <= count && count < 5) {
                            // For "a5 5 0 1110 20" this reads the flags as 1 and 1, and then 10
                            // and 20 as the end point.
                            CollectionUtils.nextFloat(next, Math.min(next + 1, end), pathData)
                        } else {
                            CollectionUtils.nextFloat(next, end, pathData)
                        }
                        // The upper half holds the end index, the lower half the float bits
                        next = (result ushr 32).toInt()
                        value = java.lang.Float.intBitsToFloat((result and 0xffffffffL).toInt())
                        if (!value.isNaN()) {
                            val args = this.second as FloatArray
                            val newCount = count + 1
                            args[count] = value
                            // Grows as soon as the array is full, so the next write always has a
                            // free slot. After the 64th value of the initial 64-float buffer, the
                            // buffer becomes 128.
                            if (newCount >= args.size) {
                                val grown = FloatArray(newCount * 2)
                                this.second = grown
                                System.arraycopy(args, 0, grown, 0, args.size)
                            }
                            count = newCount
                        }
                        while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) next++
                    } while (next < end && !value.isNaN())
                }
                val args = this.second as FloatArray
                when (command) {
                    'A' -> {
                        // Arguments are consumed in whole groups, and trailing values that do not
                        // fill a group are dropped. For example, 'L' with five values adds two
                        // lines.
                        val last = count - 7
                        var index = 0
                        while (index <= last) {
                            nodes.add(ArcTo(
                                    args[index],
                                    args[index + 1],
                                    args[index + 2],
                                    args[index + 3].compareTo(0.0f) != 0,
                                    args[index + 4].compareTo(0.0f) != 0,
                                    args[index + 5],
                                    args[index + 6]))
                            index += 7
                        }
                    }
                    'C' -> {
                        val last = count - 6
                        var index = 0
                        while (index <= last) {
                            nodes.add(CurveTo(
                                    args[index],
                                    args[index + 1],
                                    args[index + 2],
                                    args[index + 3],
                                    args[index + 4],
                                    args[index + 5]))
                            index += 6
                        }
                    }
                    'H' -> {
                        val last = count - 1
                        var index = 0
                        while (index <= last) {
                            nodes.add(HorizontalTo(args[index]))
                            index++
                        }
                    }
                    'L' -> {
                        val last = count - 2
                        var index = 0
                        while (index <= last) {
                            nodes.add(LineTo(args[index], args[index + 1]))
                            index += 2
                        }
                    }
                    'M' -> {
                        // The first pair is the move. Any further pairs become lines, as the path
                        // syntax requires.
                        val last = count - 2
                        if (last >= 0) {
                            nodes.add(MoveTo(args[0], args[1]))
                            var index = 2
                            while (index <= last) {
                                nodes.add(LineTo(args[index], args[index + 1]))
                                index += 2
                            }
                        }
                    }
                    'Q' -> {
                        val last = count - 4
                        var index = 0
                        while (index <= last) {
                            nodes.add(QuadTo(
                                    args[index],
                                    args[index + 1],
                                    args[index + 2],
                                    args[index + 3]))
                            index += 4
                        }
                    }
                    'S' -> {
                        val last = count - 4
                        var index = 0
                        while (index <= last) {
                            nodes.add(SmoothCurveTo(
                                    args[index],
                                    args[index + 1],
                                    args[index + 2],
                                    args[index + 3]))
                            index += 4
                        }
                    }
                    'T' -> {
                        val last = count - 2
                        var index = 0
                        while (index <= last) {
                            nodes.add(SmoothQuadTo(args[index], args[index + 1]))
                            index += 2
                        }
                    }
                    'V' -> {
                        val last = count - 1
                        var index = 0
                        while (index <= last) {
                            nodes.add(VerticalTo(args[index]))
                            index++
                        }
                    }
                    'Z', 'z' -> {
                        nodes.add(CountedBase.CLOSE)
                    }
                    'a' -> {
                        val last = count - 7
                        var index = 0
                        while (index <= last) {
                            nodes.add(RelativeArcTo(
                                    args[index],
                                    args[index + 1],
                                    args[index + 2],
                                    args[index + 3].compareTo(0.0f) != 0,
                                    args[index + 4].compareTo(0.0f) != 0,
                                    args[index + 5],
                                    args[index + 6]))
                            index += 7
                        }
                    }
                    'c' -> {
                        val last = count - 6
                        var index = 0
                        while (index <= last) {
                            nodes.add(RelativeCurveTo(
                                    args[index],
                                    args[index + 1],
                                    args[index + 2],
                                    args[index + 3],
                                    args[index + 4],
                                    args[index + 5]))
                            index += 6
                        }
                    }
                    'h' -> {
                        val last = count - 1
                        var index = 0
                        while (index <= last) {
                            nodes.add(RelativeHorizontalTo(args[index]))
                            index++
                        }
                    }
                    'l' -> {
                        val last = count - 2
                        var index = 0
                        while (index <= last) {
                            nodes.add(RelativeLineTo(args[index], args[index + 1]))
                            index += 2
                        }
                    }
                    'm' -> {
                        val last = count - 2
                        if (last >= 0) {
                            nodes.add(RelativeMoveTo(args[0], args[1]))
                            var index = 2
                            while (index <= last) {
                                nodes.add(RelativeLineTo(args[index], args[index + 1]))
                                index += 2
                            }
                        }
                    }
                    'q' -> {
                        val last = count - 4
                        var index = 0
                        while (index <= last) {
                            nodes.add(RelativeQuadTo(
                                    args[index],
                                    args[index + 1],
                                    args[index + 2],
                                    args[index + 3]))
                            index += 4
                        }
                    }
                    's' -> {
                        val last = count - 4
                        var index = 0
                        while (index <= last) {
                            nodes.add(RelativeSmoothCurveTo(
                                    args[index],
                                    args[index + 1],
                                    args[index + 2],
                                    args[index + 3]))
                            index += 4
                        }
                    }
                    't' -> {
                        val last = count - 2
                        var index = 0
                        while (index <= last) {
                            nodes.add(RelativeSmoothQuadTo(args[index], args[index + 1]))
                            index += 2
                        }
                    }
                    'v' -> {
                        val last = count - 1
                        var index = 0
                        while (index <= last) {
                            nodes.add(RelativeVerticalTo(args[index]))
                            index++
                        }
                    }
                    else -> {
                        // Stops at the first unknown command. Nodes added before it stay in the
                        // list.
                        Failures.fail(StringHelpers.append("Unknown command for: ", command))
                        return
                    }
                }
                start = next
            } else {
                start = next
            }
        }
    }

    override fun onEvent(source: String, value: Int, detail: String, flag: Boolean) {
        val tracker = this.first as MediaTracker
        val data = this.second as Map<*, *>
        val message = hashMapOf("messageType" to "validatorHtmlLoaded")
        message["id"] = data["id"] as String?
        tracker.bridge.send(message)
    }

    /**
     * The stopwatch is reset before the new state is installed. scheduleRefresh keeps the running
     * time.
     */
    override fun startSession() {
        val stopwatch = this.first as Stopwatch
        stopwatch.reset()
        val loader = this.second as ConfigLoader
        loader.state = ApplicationState(stopwatch, loader, false)
    }

    override fun scheduleUpdate() {
        val stopwatch = this.first as Stopwatch
        stopwatch.reset()
        val loader = this.second as ConfigLoader
        loader.state = MultiHolder(stopwatch, loader, 17.toByte())
    }

    override fun scheduleRefresh() {
        val loader = this.second as ConfigLoader
        loader.state = TypeDispatcher(this.first as Stopwatch, loader, 8.toByte())
    }

    suspend fun fetchDeepLink(link: String): String? {
        try {
            val api = this.first as AppsFlyerApi
            val key = this.second as String
            val response: AppsFlyerResponse = api.getUrl(key, AirshipBootstrap.prepareLink(link))
            val payload: AppsFlyerPayload = response.payload
            val afAndroidUrl: String? = payload.afAndroidUrl
            // The Android URL is preferred, and the deep link value is used only when it is
            // absent.
            if (afAndroidUrl == null) {
                return payload.deepLinkValue
            }
            return afAndroidUrl
        } catch (e: Exception) {
            val logger = AppCallbacks.log
            logger.tag("AppsFlyerService")
            logger.error(e)
            return null
        }
    }

    override fun toString(): String {
        when (variant.toInt()) {
            9 -> {
                // Prints each entry as {key:count}, for example "GroupedLinkedMap( {k1:2}, {k2:0}
                // )".
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = this.first as LinkedNode
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(if (values != null) values.size else 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                // Removes the trailing ", " left after the last entry.
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    override fun evaluateBranches(y: ResultWrapper?, mc: RuleContext): Any? {
        var current: ResultWrapper? = y
        val providers = this.second as ArrayList<ResultProvider>
        val defaults: List<Any?> = providers.map { it.fallback().initialResult() }
        val result: MutableList<Any?> = ArrayList(defaults)
        // Unwinds the nesting built by mergeBranches from the outermost level inward. At level i,
        // "b" is branch i. At level 1, "a" is branch 0. A missing branch keeps its provider's
        // fallback result. If a level does not convert to a map, the walk stops and the lower
        // indices keep their defaults.
        var i: Int = providers.size - 1
        while (i > 0) {
            val map = if (current != null) ViewUpdater.toMap(current) else null
            if (map == null) {
                break
            }
            if (map["b"] != null) {
                result[i] = providers[i].rule().evaluateBranches(map["b"] as ResultWrapper, mc)
            }
            if (map["a"] != null && i == 1) {
                result[0] = providers[0].rule().evaluateBranches(map["a"] as ResultWrapper, mc)
            }
            current = map["a"] as ResultWrapper?
            --i
        }
        return result.toList()
    }

    override fun mergeBranches(input: RuleInput, mc: RuleContext): ResultWrapper? {
        val providers = this.first as ArrayList<ResultProvider>
        val branches: List<ResultWrapper?> = providers.map { it.rule().mergeBranches(input, mc) }
        var merged: ResultWrapper? = branches[0]
        var i = 1
        while (i < branches.size) {
            val previous = merged
            // A null branch is left out of the map rather than stored as null.
            val next = branches[i]
            // Nest the merged result so far under "a" and the next branch under "b"
            val map = buildMap<String, ResultWrapper> {
                if (previous != null) put("a", previous)
                if (next != null) put("b", next)
            }
            merged = ResultWrapper(map)
            ++i
        }
        return merged
    }

    override fun sameKey(o: Any?, o1: Any?): Boolean {
        val mapper = this.first as KeyMapper
        // Two items match when the mapper gives them equal keys, even if the items differ.
        return mapper.keyFor(o) == mapper.keyFor(o1)
    }

    override fun buildRuns(rendererIndex: Int, group: gte, support: IntArray): puf {
        // Starts with room for four candidates and grows when full. One candidate is made per
        // index below group.a.
        var os: Array<Any?> = arrayOfNulls<Any?>(4)
        var index = 0
        var count = 0
        while (index < group.a) {
            val tag = this.second as String?
            val parameters = this.first as SelectionParameters
            val candidate = TrackCandidate(rendererIndex, group, index, parameters, support[index], tag)
            val newCount = count + 1
            val length = os.size
            if (length < newCount) {
                os = Arrays.copyOf(os, stf.d(length, newCount))
            }
            os[count] = candidate
            index++
            count = newCount
        }
        return ytf.A(os, count)
    }

    override fun createReader(): DataReader {
        val counter: AtomicInteger = Counters.activeReaders
        val inner = (this.first as FrameListener).createReader()
        val bytes = this.second as ByteArray
        val source = ByteArraySource(bytes)
        // Combines the bytes held in second, with their length, and the reader from first.
        return TwoPartDataSource(source, bytes.size, inner)
    }

    override fun evictStale(items: TrackedItems) {
        val counts = this.second as CountedSet
        counts.clear()
        val set = items.backing as OrderedElementSet
        val elements = set.elements
        val links = set.nodes
        var index = set.head
        // Walk the insertion-ordered set; Int.MAX_VALUE marks the end of the chain
        while (index != Int.MAX_VALUE) {
            // Takes the next index from bits 31 to 61 of the link word. The chain ends at
            // Int.MAX_VALUE.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (this.first as KeyMapper).keyFor(element)
            val slot = counts.indexOf(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            // Keeps the first seven elements per key in insertion order and removes every later
            // one. The counts are cleared on each call, so the limit applies per pass.
            if (count == 7) {
                items.remove(element)
            } else {
                count++
                counts.put(count, key)
            }
            index = next
        }
    }

    fun newExtractor(vararg args: Any?): ContainerExtractor? {
        val loadFailed = this.second as AtomicBoolean
        // loadFailed is also the lock, so only one thread loads the constructor at a time. After a
        // ClassNotFoundException the flag stays set and no later call tries again. Other load
        // errors are rethrown and are not remembered.
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(this.second as AtomicBoolean).get()) {
                try {
                    (this.first as DeferredConnectionSupplier).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is not available; do not try again
                    (this.second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        // A constructor failure is rethrown as an IllegalStateException.
        return try {
            constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    override fun execute(request: RequestSpec, options: RequestOptions): PendingTask {
        return executeWith(request, options, null)
    }

    override fun get(): Map<String, String?> {
        val map = HashMap<String, String?>()
        // Either key may be null when the field is unset.
        map["experimentKey"] = this.first as String?
        map["variationKey"] = this.second as String?
        return map
    }

    fun takeEntry(key: PoolKey): Any? {
        val entries = this.second as HashMap<PoolKey, LinkedNode>
        var node: LinkedNode? = entries[key]
        if (node == null) {
            node = LinkedNode(key)
            entries[key] = node
        } else {
            // When an entry already exists, the map keeps its original key and the incoming key is
            // passed to offer().
            key.offer()
        }
        // Unlink the entry and move it right after the head
        val previous = node.prev
        previous.next = node.next
        node.next.prev = previous
        node.prev = this.first as LinkedNode
        node.next = node.prev.next
        node.next.prev = node
        node.prev.next = node
        val values = node.values
        var size = if (values != null) values.size else 0
        // Values come back last-in, first-out: the most recently put value is returned first.
        if (size > 0) {
            size--
            return node.values.removeAt(size)
        }
        return null
    }

    fun putEntry(key: PoolKey, value: Any?) {
        val entries = this.second as HashMap<PoolKey, LinkedNode>
        var node: LinkedNode? = entries[key]
        if (node == null) {
            node = LinkedNode(key)
            node.prev = node
            // Link the new entry right before the head, at the tail of the list
            val head = this.first as LinkedNode
            node.prev = head.prev
            node.next = head
            head.prev = node
            node.prev.next = node
            entries[key] = node
        } else {
            key.offer()
        }
        var values: ArrayList<Any?>? = node.values
        if (values == null) {
            values = ArrayList()
            node.values = values
        }
        values.add(value)
    }

    fun removeEldest(): Any? {
        val head = this.first as LinkedNode
        var last = head.prev
        // Walks from the tail toward the head. Empty entries are unlinked, removed from the map
        // and their key offered, until a value is found. Returns null only after reaching the
        // head, when no values remain.
        while (true) {
            val isHead = last == head
            val key = last.key
            var removed: Any? = null
            if (isHead) {
                return null
            }
            val values = last.values
            var size = if (values != null) values.size else 0
            if (size > 0) {
                size--
                removed = last.values.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // The entry has no values left: drop it from the list and the map
            val previous = last.prev
            previous.next = last.next
            last.next.prev = previous
            (this.second as HashMap<Any?, Any?>).remove(key)
            (key as PoolKey).offer()
            // last.prev still points into the list after unlinking, so the walk continues from the
            // right neighbour.
            last = last.prev
        }
    }

    override fun onReset() {
    }

    override suspend fun collectWith(source: InteractionSource2, block: suspend Listener.() -> Unit) {
        (this.second as ViewModelHolder2).collect(source) {
            // The block runs with the listener built in the constructor for the same holder.
            block(this@MultiTypeHolder3.first as Listener)
        }
    }

    fun reportError(error: ErrorInfo, description: String?) {
        val reader = this.second as AttributeReader
        val properties = JSONObject()
        properties.put("error_id", error.code.toString())
        // A null description is sent as "unknown error". The body looks like {"metric": m,
        // "properties": {"error_id": "...", "error_description": "..."}}.
        properties.put("error_description", if (description == null) "unknown error" else description)
        val payload = JSONObject()
        payload.put("metric", error.metric)
        payload.put("properties", properties)
        val body = payload.toString()
        val builder = RequestBuilder.forUrl(reader.endpoint as String)
        builder.method = "POST"
        val clientInfo = reader.clientInfo as ClientInfo
        val context = clientInfo.context as Context
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val baseAgent = UserAgent("AuthToolkit", "28.0.0")
        val clientProduct = StringHelpers.joinParts(clientInfo.clientName as String, "/", versionName)
        // Each user agent gets its own product list copy, so adding the client and HTTP products
        // leaves the base agent unchanged.
        val products = CopyOnWriteArrayList<String>(baseAgent.products)
        products.add(clientProduct)
        val clientAgent = UserAgent("AuthToolkit", "28.0.0", products)
        val agentCopy = UserAgent(clientAgent)
        val httpProducts = CopyOnWriteArrayList<String>(agentCopy.products)
        httpProducts.add("HTTPClient/5.2.1")
        builder.userAgent = UserAgent(agentCopy.name, agentCopy.version, httpProducts).format(UserAgent.FORMAT)
        builder.body = body
        val request = builder.build()
        (this.first as ServiceCallbackHolder).enqueue(request, ad7(0.toByte()), Validation(22.toByte()))
    }

    override fun getSnapshot(): ExecutionContext? {
        synchronized(this) {
            return this.second as ExecutionContext?
        }
    }

    companion object {
        @JvmField
        val rootKey: RootKey = RootKey()
    }
}
