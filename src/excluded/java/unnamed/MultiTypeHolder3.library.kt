// Library-copy roles of unnamed.MultiTypeHolder3, set aside from it; not built.
// Libraries: Koin core, Compose ui vector graphics and foundation lazy layout, media3 extractor and track selection, Glide bitmap pool.
package unnamed

import java.lang.reflect.Constructor
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each constructor writes a variant number and keeps its state in first and second, whose types
 * depend on that variant; the methods below cast these fields back to the types their own variant
 * stored, so a method called on an instance built for another variant fails with a
 * ClassCastException.
 */
class MultiTypeHolder3LibraryCopies {

    // variant 1: copy of org.koin.core.registry.ScopeRegistry (root scope "_root_" and scope-definition set; created by MultiModeHolder kind 7, a copy of org.koin.core.Koin)
    constructor(definition: MultiModeHolder) {
        variant = 1
        // Backing the set with a ConcurrentHashMap lets threads add and read keys concurrently
        // without an outer lock; the Boolean values only mark membership.
        val keys = Collections.newSetFromMap(ConcurrentHashMap<RootKey, Boolean>())
        first = keys
        val scopes = ConcurrentHashMap<String, DependencyScope>()
        // The root scope is built with the shared companion rootKey, so every registry's root
        // scope uses one key instance.
        val rootScope = DependencyScope(rootKey, definition)
        second = rootScope
        // The same root key is registered in the key set and the root scope is mapped under
        // "_root_", so lookups by key or by id both reach it.
        keys.add(rootKey)
        scopes["_root_"] = rootScope
    }
    companion object {
        @JvmField
        val rootKey: RootKey = RootKey()
    }

    // variant 12: copy of androidx.compose.ui.graphics.vector.PathParser (64-float argument buffer and parsePathData)
            12 -> {
                // The argument buffer starts at 64 floats and is replaced by a larger array in
                // parsePathData whenever a command supplies more arguments.
                this.second = FloatArray(64)
            }
    /**
     * Trims the text, then repeats one pass per command: find a command letter, read the numbers
     * after it into the float buffer in second, and turn them into path nodes appended to nodes;
     * for example "M1 2 3 4z" yields MoveTo(1,2), LineTo(3,4) and CLOSE.
     */
    fun parsePathData(pathData: String, nodes: ArrayList<Any?>) {
        var end = pathData.length
        var start = 0
        // Any character at or below a space, control characters included, counts as whitespace at
        // both ends.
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
                // OR-ing with 0x20 maps ASCII capitals to lower case, and the product is zero or
                // negative only when the result lies between 'a' and 'z'; 'M' (0x4D) becomes 'm'
                // and stops the scan, while '1' (0x31) stays below 'a', gives a positive product
                // and is skipped.
                val lower = command.code or 0x20
                if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) break
                // Reaching the end without a letter leaves command as NUL, so the pass only moves
                // start forward and the outer loop ends.
                if (next >= end) {
                    command = '\u0000'
                    break
                }
                start = next
            }
            if (command != '\u0000') {
                val lower = command.code or 0x20
                // A close command takes no numbers, so argument reading is skipped and count keeps
                // its earlier value, which no close branch reads.
                if (lower != 'z'.code) {
                    while (next < end && pathData[next] <= ' ') next++
                    val isArc = lower == 'a'.code
                    // The buffer is shared by all commands; only count tells how many of its
                    // values belong to the current command.
                    count = 0
                    var value: Float
                    do {
                        // Arc flags are single characters and may be written without separators
                        val result: Long = if (isArc && 3 <= count && count < 5) {
                            // For arcs the fourth and fifth values are read from a single
                            // character, so "10 10 0 11 5 5" yields the flags 1 and 1 from "11"
                            // and still gives the seven values of one arc.
                            CollectionUtils.nextFloat(next, Math.min(next + 1, end), pathData)
                        } else {
                            CollectionUtils.nextFloat(next, end, pathData)
                        }
                        // The upper half holds the end index, the lower half the float bits
                        next = (result ushr 32).toInt()
                        value = java.lang.Float.intBitsToFloat((result and 0xffffffffL).toInt())
                        // A NaN result is not stored and also ends the loop below, so the command
                        // takes only the numbers read before it.
                        if (!value.isNaN()) {
                            val args = this.second as FloatArray
                            val newCount = count + 1
                            args[count] = value
                            // The array is grown once it is full, so the next write always has
                            // room; after the 64th value newCount is 64 and a 128-float array
                            // replaces it.
                            if (newCount >= args.size) {
                                val grown = FloatArray(newCount * 2)
                                this.second = grown
                                System.arraycopy(args, 0, grown, 0, args.size)
                            }
                            count = newCount
                        }
                        // Whitespace and commas both separate arguments, so "1,2" and "1 2" give
                        // the same values.
                        while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) next++
                    } while (next < end && !value.isNaN())
                }
                // Reading the field again picks up any larger array installed while arguments were
                // read, since the local from the loop may be stale.
                val args = this.second as FloatArray
                when (command) {
                    'A' -> {
                        // Arguments are consumed in groups of seven; with count 9 one ArcTo is
                        // added and the last two values are ignored.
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
                        // The first pair moves the pen and every further pair becomes a LineTo;
                        // "M1 2 3 4" gives MoveTo(1,2) then LineTo(3,4), and fewer than two values
                        // add nothing.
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
                        // Upper- and lower-case close both add the one shared CLOSE node.
                        nodes.add(CountedBase.CLOSE)
                    }
                    'a' -> {
                        // Lower-case letters produce the relative node types, with the same group
                        // sizes as their upper-case forms.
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
                        // As with 'M', the first pair is a relative move and the rest are relative
                        // lines.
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
                        // An unknown letter reports a failure and the return stops parsing; nodes
                        // added by earlier commands stay in the list.
                        Failures.fail(StringHelpers.append("Unknown command for: ", command))
                        return
                    }
                }
                // Parsing resumes where argument reading stopped, which is the next command letter
                // or the end.
                start = next
            } else {
                start = next
            }
        }
    }

    // variant 6: copy of androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader (reflective extension extractor, loaded once)
    constructor(supplier: DeferredConnectionSupplier) {
        // The flag in second turns true once the extension class is found missing.
        this.variant = 6
        this.first = supplier
        this.second = AtomicBoolean(false)
    }
    /**
     * Asks the supplier for a constructor on every call while the flag is false, and builds an
     * extractor from args; after a ClassNotFoundException every later call returns null without
     * asking again.
     */
    fun newExtractor(vararg args: Any?): ContainerExtractor? {
        val loadFailed = this.second as AtomicBoolean
        // Loading runs while holding the flag object's monitor, so concurrent callers ask the
        // supplier one at a time and see the flag another caller set.
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(this.second as AtomicBoolean).get()) {
                try {
                    (this.first as DeferredConnectionSupplier).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // The extension is not available; do not try again
                    (this.second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    // Any other loading error is wrapped and thrown, and the flag stays false, so
                    // the next call tries again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        // Null means the extension is absent, and callers get no extractor instead of an
        // exception.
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

    // variant 9: copy of com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap (get, put, removeLast, toString)
            9 -> {
                // The text lists entries from the most recently taken to the tail, each as key and
                // number of held values, such as "GroupedLinkedMap( {k1:2}, {k2:0} )".
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = this.first as LinkedNode
                var current = head.next
                var hasEntries = false
                // The list is circular around the head node, so the walk ends when it comes back
                // to head.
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
                if (hasEntries) {
                    // Drops the trailing ", " after the last entry; with no entries nothing is
                    // deleted.
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
    /**
     * Returns the last value stored for key, or null when none is held, and moves the key's node
     * to the front right after head, so removeEldest reaches it last.
     */
    fun takeEntry(key: PoolKey): Any? {
        val entries = this.second as HashMap<PoolKey, LinkedNode>
        var node: LinkedNode? = entries[key]
        if (node == null) {
            node = LinkedNode(key)
            entries[key] = node
        } else {
            // An equal key is already stored in the map, so the caller's key is not kept and is
            // passed to offer() instead.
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
        // Values are removed from the end of the list, so the most recently put value comes back
        // first, without shifting the others.
        if (size > 0) {
            size--
            return node.values.removeAt(size)
        }
        // The node stays in the list and map even when it has no values; removeEldest drops such
        // nodes later.
        return null
    }

    /**
     * Adds value under key; a new key is linked at the tail just before head, while an existing
     * key keeps its place, so put never changes the taking order.
     */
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
        // The value list is created on the first put for a node.
        var values: ArrayList<Any?>? = node.values
        if (values == null) {
            values = ArrayList()
            node.values = values
        }
        values.add(value)
    }

    /**
     * Walks from the tail toward head and returns a value from the first entry that still holds
     * one; each empty entry passed on the way is unlinked, removed from the map and its key handed
     * to offer(), and reaching head returns null.
     */
    fun removeEldest(): Any? {
        val head = this.first as LinkedNode
        var last = head.prev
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
            // The unlinked node keeps its own prev link, so the walk can still step to the entry
            // before it.
            last = last.prev
        }
    }
}

// constructor(mapper: KeyMapper), kind 10, with sameKey and evictStale: copy of androidx.compose.foundation.lazy.layout's item reuse policy
// (areCompatible by content type; getSlotsToRetain keeping seven slots per type; CountedSet stands for androidx.collection.MutableObjectIntMap)
    constructor(mapper: KeyMapper) {
        // second holds the per-key counts that evictStale rebuilds on each call.
        variant = 10
        first = mapper
        val emptySet: CountedSet = EmptyCountedSets.EMPTY
        second = CountedSet()
    }

    /**
     * Two items match when the mapper gives equal keys; == on keys uses equals and treats two null
     * keys as equal.
     */
    override fun sameKey(o: Any?, o1: Any?): Boolean {
        val mapper = this.first as KeyMapper
        return mapper.keyFor(o) == mapper.keyFor(o1)
    }

    /**
     * Keeps at most seven items per mapped key, in set order: the counts are cleared, each
     * element's key is counted, and an element whose key has already reached seven is removed, so
     * of nine items with one key the eighth and ninth are removed.
     */
    override fun evictStale(items: TrackedItems) {
        val counts = this.second as CountedSet
        counts.clear()
        val set = items.backing as OrderedElementSet
        val elements = set.elements
        val links = set.nodes
        var index = set.head
        // Walk the insertion-ordered set; Int.MAX_VALUE marks the end of the chain
        while (index != Int.MAX_VALUE) {
            // The next index is read before any removal and sits in the 31 bits above bit 31 of
            // the link word, so the walk still continues after the element is removed.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (this.first as KeyMapper).keyFor(element)
            // A negative slot means the key has not been seen in this walk, so its count starts at
            // zero.
            val slot = counts.indexOf(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            if (count == 7) {
                items.remove(element)
            } else {
                count++
                counts.put(count, key)
            }
            index = next
        }
    }


// buildRuns: copy of androidx.media3.exoplayer.trackselection.DefaultTrackSelector's per-group track info factory (TrackCandidate is its TextTrackInfo)
    override fun buildRuns(rendererIndex: Int, group: gte, support: IntArray): puf {
        // Builds one TrackCandidate for each index below group.a, each with the matching entry of
        // support, the parameters in first and the tag in second.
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
                // When the array is full it is copied into one of length stf.d(length, newCount),
                // with the old candidates kept at their places.
                os = Arrays.copyOf(os, stf.d(length, newCount))
            }
            os[count] = candidate
            index++
            count = newCount
        }
        // Only the first count slots are filled, and ytf.A receives that count with the array.
        return ytf.A(os, count)
    }

// buildConfig: copy of com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory.get (wall and uptime
// clocks, EventStoreConfig.DEFAULT, schema manager, package name provider)
    override fun buildConfig(): Any {
        val hs = AuthFlowTracker(25.toByte())
        val ds = OverlayIntentLauncher(23.toByte())
        // The first provider's result is cast to ConfigSource, so any other type throws a
        // ClassCastException here.
        val source = (this.first as Provider3).buildConfig()
        // The second provider is passed into the bundle itself, not called.
        val provider = this.second as Provider3
        val sourceConfig = source as ConfigSource
        val storeConfig = EventStoreConfig.DEFAULT
        return ConfigBundle(hs, ds, storeConfig, sourceConfig, provider)
    }

// createReader (FrameListener): copy of a data-source factory that reads a held byte array ahead of an inner source (media3/ExoPlayer-style two-part data source; Counters.activeReaders counts open readers)
    override fun createReader(): DataReader {
        val counter: AtomicInteger = Counters.activeReaders
        // Each call asks the wrapped listener for a new inner reader, and the held byte array with
        // its length is placed ahead of it in the returned source.
        val inner = (this.first as FrameListener).createReader()
        val bytes = this.second as ByteArray
        val source = ByteArraySource(bytes)
        return TwoPartDataSource(source, bytes.size, inner)
    }

// the variant 19 constructor: copy of Google Mobile Ads' CSI event log holder (EventLog is the ads SDK's make_wv timing log; play-services-ads is not served)
    constructor(eventLog: EventLog) {
        // The event log goes in second and an empty HashMap in first.
        this.variant = 19
        this.second = eventLog
        this.first = HashMap<Any?, Any?>()
    }

// Welredor SDK query language, set aside from unnamed.MultiTypeHolder3 like ServiceHelper's CacheRule role:
// variant 13 merges and evaluates the cache rules of a list of result providers (ResultProvider is out of the
// cluster); nothing in the tree creates it. CacheRule left MultiTypeHolder3's supertype list with it.
class MultiTypeHolder3QueryLanguage {

    /**
     * mergeBranches reads the provider list in first and evaluateBranches the list in second.
     */
    constructor(serializer: Serializer2, first: ArrayList<Any?>, second: ArrayList<Any?>) {
        this.variant = 13
        this.first = first
        this.second = second
    }

    /**
     * Unpacks a result nested by mergeBranches: each position starts at its provider's fallback
     * initial result, then, walking the "a" chain from the last provider down, each "b" is
     * evaluated by its provider and the innermost "a" by provider 0; with three providers,
     * {a:{a:r0,b:r1},b:r2} sends r2 to provider 2, r1 to provider 1 and r0 to provider 0.
     */
    override fun evaluateBranches(y: ResultWrapper?, mc: RuleContext): Any? {
        var current: ResultWrapper? = y
        val providers = this.second as ArrayList<ResultProvider>
        val defaults: List<Any?> = providers.map { it.fallback().initialResult() }
        val result: MutableList<Any?> = ArrayList(defaults)
        var i: Int = providers.size - 1
        // With one provider the result is not nested, so it is evaluated directly.
        if (providers.size == 1 && current != null) {
            result[0] = providers[0].rule().evaluateBranches(current, mc)
        }
        while (i > 0) {
            val map = if (current != null) ViewUpdater.toMap(current) else null
            // A null or unmappable result ends the walk early, and the positions not yet reached
            // keep their defaults.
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
        // Returns a read-only copy, so callers cannot change the list built here.
        return result.toList()
    }

    /**
     * Folds each provider's merged branch into a left-nested result, with the result so far under
     * "a" and the next branch under "b"; three branches r0, r1, r2 give {a:{a:r0,b:r1},b:r2}, and
     * the provider list must not be empty, since branches[0] is read directly.
     */
    override fun mergeBranches(input: RuleInput, mc: RuleContext): ResultWrapper? {
        val providers = this.first as ArrayList<ResultProvider>
        val branches: List<ResultWrapper?> = providers.map { it.rule().mergeBranches(input, mc) }
        var merged: ResultWrapper? = branches[0]
        var i = 1
        while (i < branches.size) {
            val previous = merged
            val next = branches[i]
            // Nest the merged result so far under "a" and the next branch under "b"
            val map = buildMap<String, ResultWrapper> {
                // A null branch is left out of the map, so a missing key means that side produced
                // nothing.
                if (previous != null) put("a", previous)
                if (next != null) put("b", next)
            }
            merged = ResultWrapper(map)
            ++i
        }
        return merged
    }
}

// variant 2: copy of a Compose foundation gesture state's scroll/drag entry (a block run with the state's scope
// under a MutatePriority; InteractionSource2 is androidx.compose.foundation.MutatePriority, as PlaybackController's
// ScrollState.scroll shows). The exact Compose class is not identified; nothing in the tree creates variant 2.
class MultiTypeHolder3GestureState {

    /**
     * second keeps the holder and first a Listener built on it, which collectWith uses as the
     * block's receiver.
     */
    constructor(holder: ViewModelHolder2) {
        this.variant = 2
        this.second = holder
        this.first = Listener(holder, 0.toByte())
    }

    /**
     * Runs block with the stored Listener as receiver inside the holder's collect for source,
     * suspending until collect returns.
     */
    override suspend fun collectWith(source: InteractionSource2, block: suspend Listener.() -> Unit) {
        (this.second as ViewModelHolder2).collect(source) {
            block(this@MultiTypeHolder3.first as Listener)
        }
    }
}
