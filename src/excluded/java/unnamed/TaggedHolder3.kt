package unnamed

import android.os.Bundle
import java.io.File
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.Result

/**
 * One holder for many unrelated roles: the constructor sets kind and fills primary, secondary and
 * tertiary, and each method casts those slots to the types its own constructor stored, so calling
 * a method meant for another kind fails with a ClassCastException.
 */
class TaggedHolder3 : MediaResolutionListener {

    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 7 builds the command table: runCommand and compileFunction look names up in the map
     * stored in tertiary, so a command is reachable only if it is listed there.
     */
    constructor(sink: CallbackSink, function: Function1<Any?, Any?>, function1: Function1<Any?, Any?>) {
        this.kind = 7
        this.primary = Operations(sink, function, function1)
        val serializer = Serializer2(0)
        serializer.sink = sink
        serializer.nameKeys = listOf("name")
        serializer.timeKeys = listOf("time")
        this.secondary = serializer
        // command name -> handler
        this.tertiary = mapOf(
            Pair("af_i", OperatorFactory(this, 10)),
            Pair("af_l", OperatorFactory(this, 21)),
            Pair("af_m", ExpressionFactory(this, 2)),
            Pair("af_n", ExpressionFactory(this, 13)),
            Pair("af_p", ExpressionFactory(this, 24)),
            Pair("af_s", ExpressionFunction(this, 5)),
            Pair("af_u", ExpressionFunction(this, 16)),
            Pair("af_x", ExpressionFunction(this, 27)),
            Pair("as", ExpressionHandler(this, 0)),
            Pair("os", OperatorFactory(this, 0)),
            Pair("acs_", OperatorFactory(this, 1)),
            Pair("pacs", OperatorFactory(this, 2)),
            Pair("cw", OperatorFactory(this, 3)),
            Pair("cb", OperatorFactory(this, 4)),
            Pair("ftn", OperatorFactory(this, 5)),
            Pair("ltn", OperatorFactory(this, 6)),
            Pair("sq", OperatorFactory(this, 7)),
            Pair("vq", OperatorFactory(this, 8)),
            Pair("mxw", OperatorFactory(this, 9)),
            Pair("ifp", OperatorFactory(this, 11)),
            Pair("itp", OperatorFactory(this, 12)),
            Pair("isp", OperatorFactory(this, 13)),
            Pair("lm", OperatorFactory(this, 14)),
            Pair("tw", OperatorFactory(this, 15)),
            Pair("acq", OperatorFactory(this, 16)),
            Pair("ocq", OperatorFactory(this, 17)),
            Pair("acqs", OperatorFactory(this, 18)),
            Pair("ocqs", OperatorFactory(this, 19)),
            Pair("scq", OperatorFactory(this, 20)),
            Pair("sw", OperatorFactory(this, 22)),
            Pair("e_", OperatorFactory(this, 23)),
            Pair("fm", OperatorFactory(this, 24)),
            Pair("n_", OperatorFactory(this, 25)),
            Pair("g_", OperatorFactory(this, 26)),
            Pair("ge_", OperatorFactory(this, 27)),
            Pair("bse", OperatorFactory(this, 28)),
            Pair("bsne", OperatorFactory(this, 29)),
            Pair("bsc", ExpressionFactory(this, 0)),
            Pair("bsnc", ExpressionFactory(this, 1)),
            Pair("bsc_", ExpressionFactory(this, 3)),
            Pair("bsnc_", ExpressionFactory(this, 4)),
            Pair("l_", ExpressionFactory(this, 5)),
            Pair("le_", ExpressionFactory(this, 6)),
            Pair("s", ExpressionFactory(this, 7)),
            Pair("s_", ExpressionFactory(this, 8)),
            Pair("pe", ExpressionFactory(this, 9)),
            Pair("pn", ExpressionFactory(this, 10)),
            Pair("pg", ExpressionFactory(this, 11)),
            Pair("pge", ExpressionFactory(this, 12)),
            Pair("pl", ExpressionFactory(this, 14)),
            Pair("ple", ExpressionFactory(this, 15)),
            Pair("ps", ExpressionFactory(this, 16)),
            Pair("pc", ExpressionFactory(this, 17)),
            Pair("pc_", ExpressionFactory(this, 18)),
            Pair("t", ExpressionFactory(this, 19)),
            Pair("i_", ExpressionFactory(this, 20)),
            Pair("g", ExpressionFactory(this, 21)),
            Pair("ge", ExpressionFactory(this, 22)),
            Pair("l", ExpressionFactory(this, 23)),
            Pair("le", ExpressionFactory(this, 25)),
            Pair("nt", ExpressionFactory(this, 26)),
            Pair("e", ExpressionFactory(this, 27)),
            Pair("n0", ExpressionFactory(this, 28)),
            Pair("n", ExpressionFactory(this, 29)),
            Pair("o", ExpressionFunction(this, 0)),
            Pair("a", ExpressionFunction(this, 1)),
            Pair("c", ExpressionFunction(this, 2)),
            Pair("c_", ExpressionFunction(this, 3)),
            Pair("cx", ExpressionFunction(this, 4)),
            Pair("cl_", ExpressionFunction(this, 6)),
            Pair("w", ExpressionFunction(this, 7)),
            Pair("x", ExpressionFunction(this, 8)),
            Pair("y", ExpressionFunction(this, 9)),
            Pair("y_", ExpressionFunction(this, 10)),
            Pair("z", ExpressionFunction(this, 11)),
            Pair("z_", ExpressionFunction(this, 12)),
            Pair("tb", ExpressionFunction(this, 13)),
            Pair("te", ExpressionFunction(this, 14)),
            Pair("te_", ExpressionFunction(this, 15)),
            Pair("tg", ExpressionFunction(this, 17)),
            Pair("tg_", ExpressionFunction(this, 18)),
            Pair("tge", ExpressionFunction(this, 19)),
            Pair("tge_", ExpressionFunction(this, 20)),
            Pair("tl", ExpressionFunction(this, 21)),
            Pair("tl_", ExpressionFunction(this, 22)),
            Pair("tle", ExpressionFunction(this, 23)),
            Pair("tle_", ExpressionFunction(this, 24)),
            Pair("tn", ExpressionFunction(this, 25)),
            Pair("tn_", ExpressionFunction(this, 26)),
            Pair("ref", ExpressionFunction(this, 28)),
            Pair("dscq", ExpressionFunction(this, 29))
        )
    }

    /**
     * Kind 3 keeps subscribers in copy-on-write lists, so dispatch can iterate them while other
     * threads add or remove entries.
     */
    constructor(t : MainThreadPoster) {
        this.kind = 3
        this.primary = CopyOnWriteArrayList<Any>()
        this.secondary = CopyOnWriteArrayList<Any>()
        this.tertiary = t
    }

    constructor(e : ActionScope, i : ActionEntry?, t : ActionCallback?) {
        this.kind = 8
        this.primary = e
        this.secondary = i
        this.tertiary = t
    }

    constructor(function: Function0<Any?>) {
        this.kind = 13
        val tertiarySupplier = Suppliers(22)
        val primarySupplier = Suppliers(23)
        this.primary = primarySupplier
        this.secondary = lazy(function)
        this.tertiary = lazy(tertiarySupplier)
    }

    /**
     * Kind 18 is the CMAC parameter builder, where key and tag size start unset and the variant
     * starts as DEFAULT; any other kind gets one shared empty list in both primary and secondary
     * and a null tertiary.
     */
    constructor(b : Byte) {
        this.kind = b
        when (b.toInt()) {
            else -> {
                this.primary = Collections.EMPTY_LIST
                this.secondary = this.primary
            }
        }
    }

    constructor(e : MediaResolutionDelegate?, t : PlaybackConfig?) {
        this.kind = 11
        this.primary = e
        this.tertiary = t
        this.secondary = TrackFilter()
    }

    constructor(e : Source?, i : Source?) {
        this.kind = 15
        this.primary = e
        this.secondary = i
    }

    /**
     * The caller chooses the kind, so the slot types must match whatever methods are later called.
     */
    constructor(t : Any?, i : Any?, z : Any?, b : Byte) {
        this.kind = b
        this.primary = t
        this.secondary = i
        this.tertiary = z
    }

    constructor(t : ReportStore?, e : String?, i : Array<File>?) {
        this.kind = 5
        this.tertiary = t
        this.primary = e
        this.secondary = i
    }

    override fun onResolutionFailed(error: ResolutionError) {
        (primary as MediaResolutionDelegate)
            .mediaResolutionFailure(
                when (error) {
                    is NoSourceError -> FailureReason.NO_SOURCE
                    is ParseError -> FailureReasons(5)
                    is NetworkError -> FailureReasons.NETWORK
                    is TimeoutError -> FailureReasons.TIMEOUT
                    is AuthError -> FailureReasons.AUTH
                    is CancelledError -> FailureReasons.CANCELLED
                    else -> FailureReasons.GENERIC
                }
            )
    }

    override fun onResolved(manifest: MediaManifest) {
        val filter = this.secondary as TrackFilter
        val delegate = this.primary as MediaResolutionDelegate
        // A manifest with no tracks at all is reported as GENERIC; one whose tracks are all
        // filtered out is reported as a compatibility failure instead.
        if ((manifest.tracks as ArrayList<*>).isEmpty()) {
            delegate.mediaResolutionFailure(FailureReasons.GENERIC)
            return
        }
        if (manifest.filterTracks(filter).isEmpty()) {
            delegate.mediaResolutionFailure(NoCompatibleTrackFailure())
            return
        }
        try {
            // The track list is filtered again here, and an empty result is turned into a
            // RuntimeException.
            val list = manifest.filterTracks(filter)
            if (list.isEmpty()) {
                throw NoTrackException()
            }
            // After sorting with this comparator, the first element is treated as the best track.
            Collections.sort(list, Comparators(22))
            val best = list[0] as Track
            val formats = SupportedFormats.ALL as ArrayList<*>
            // The names are passed in the same order as SupportedFormats.ALL.
            val names = Array(formats.size) { index -> (formats[index] as Format).name() }
            best.applyNames(names)
            var secondaryTrack: Track? = null
            var selectedTrack: Track? = null
            // If track selection fails, selectedTrack stays null and resolution still succeeds.
            try {
                selectedTrack = manifest.selectTrack(filter)
            } catch (e: TrackSelectionException) {
                // the selected track is optional
            }
            try {
                // Only the first secondary track is used; an empty list leaves secondaryTrack
                // null.
                val extra = manifest.secondaryTracks as ArrayList<*>
                if (extra.isEmpty()) {
                    throw NoSecondaryTrackException()
                }
                secondaryTrack = extra[0] as Track
            } catch (e: NoSecondaryTrackException) {
                // the secondary track is optional
            }
            val config = this.tertiary as PlaybackConfig?
            val resolved = ResolvedMedia()
            resolved.mainTrack = best
            resolved.selectedTrack = selectedTrack
            resolved.secondaryTrack = secondaryTrack
            resolved.config = config
            delegate.mediaResolutionSuccessful(resolved)
        } catch (e: NoTrackException) {
            throw RuntimeException()
        }
    }

    /**
     * Every subscriber is attached before the task is posted, so the task on the main thread sees
     * all of them. Iterating the copy-on-write list uses a snapshot, so subscribers added during
     * this loop are not attached in this pass.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(broadcast: Broadcast) {
        for (subscriber in secondary as CopyOnWriteArrayList<Subscriber>) {
            broadcast.attach(subscriber)
        }
        val poster = tertiary as MainThreadPoster
        poster.handler.post(DispatchTask(this, broadcast, 5))
    }

    suspend fun loadFollows(): Result<List<*>> {
        val client = primary as FollowsClient
        val url = (tertiary as ConfigProvider).current().followsConfig.url
        // mapCatching turns an exception from the parser into a failed Result, the same as a
        // failed fetch.
        return client.fetch(url).mapCatching { (secondary as FollowsParser).invoke(it as FollowsResponse) as List<*> }
    }

    suspend fun loadFollowsOrEmpty(): List<*> {
        // Any failure, from the fetch or from parsing, yields an empty list.
        return loadFollows().getOrDefault(emptyList<Any?>())
    }

    override fun currentValue(): Any? {
        return null
    }

    /**
     * The list must hold exactly three items: the command name, the parameter names, and a list
     * whose items are each passed as a single argument to that same command.
     */
    @JvmName("createFunction")
    fun compileFunction(table: ProgramTable, list: List<*>, function: Function2<Any?, Any?, Any?>): Function1<*, *> {
        require(list.size == 3)
        val name = (list[0] as SymbolNode).name
        val args = (list[2] as ListNode).items.map { runCommand(table, name, listOf(it)) }
        val names = resolveStringList(table, list[1] as Node)
        return function.invoke(ParameterNames(names), args) as Function1<*, *>
    }

    fun runCommand(table: ProgramTable, name: String, args: List<*>): Any {
        // A missing handler and a handler that returns null both end in the same "Not implemented"
        // exception.
        val handler = (tertiary as Map<*, *>)[name] as CommandHandler?
        if (handler != null) {
            val result = handler.invoke(table, name, args)
            if (result != null) {
                return result
            }
        }
        throw IllegalArgumentException("Not implemented command \"$name\"")
    }

    @JvmName("evaluateArg")
    fun evaluate(table: ProgramTable, node: Node): Any? {
        return when (node) {
            is NullNode -> null
            is IndexNode -> node.index.toDouble()
            is LiteralNode -> node.value
            is ConstantNode -> node.value
            is StringNode -> node.value
            is ListNode -> node.items.map { evaluate(table, it as Node) }
            is CallNode -> runCommand(table, node.name, node.args)
            is SymbolNode -> runCommand(table, node.name, emptyList<Any?>())
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {

        @JvmField
        val MARKER = Marker(0)

        @JvmField
        val COMPARATOR = Comparators(4)

        @JvmStatic
        @JvmName("appendArgs")
        fun padArguments(list: List<Node>, count: Int, vararg defaults: Node): List<Node> {
            return buildList {
                addAll(list)
                // Only the last (count - size) defaults are added. For example, one argument with
                // count 3 and defaults [a, b, c] gives [arg, b, c]. If the list is already longer
                // than count, takeLast gets a negative number and throws.
                addAll(defaults.takeLast(count - size))
            }
        }

        @JvmStatic
        @JvmName("getStringArg")
        fun resolveName(table: ProgramTable, node: Node): String? {
            // Unlike resolveString, a null node is rejected here.
            if (node is IndexNode) {
                return table.names[node.index.toInt()] as String?
            }
            if (node is StringNode) {
                return node.value
            }
            Errors.invalidValue(node, "Not a string or int: ")
            return null
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun resolveCharMapping(table: ProgramTable, node: Node): CharMapping? {
            if (node is IndexNode) {
                // Each entry is a map from single-character keys to integer collections, plus the
                // optional keys "su" and "te". For example, {"a": [1, 2], "su": 3, "te": x} gives
                // chars ['a'], targets [[1, 2]], offset 3 and terminal true.
                val entries = (table.keyMaps[node.index.toInt()] as List<Map<Any?, Any?>>).map { it.toList() }
                val keyed = entries.map { pairs ->
                    pairs.filter { it.first != "su" && it.first != "te" }
                        .map { Pair((it.first as CharSequence).first(), it.second) }
                }
                // The first unzip splits each entry into chars and targets; the second gathers
                // these into per-entry lists.
                val (keys, values) = keyed.map { it.unzip() }.unzip()
                // "su" carries an int per entry, "te" only flags the entry
                val offsets = IntArray(entries.size)
                val terminals = BooleanArray(entries.size)
                for (index in 0 until entries.size) {
                    val offset = entries[index].firstOrNull { it.first == "su" }
                    if (offset != null) {
                        offsets[index] = (offset.second as Number).toInt()
                    } else {
                        offsets[index] = 0
                    }
                    // Only the presence of "te" counts; its value is ignored.
                    terminals[index] = entries[index].firstOrNull { it.first == "te" } != null
                }
                val chars = keys.map { it.toCharArray() }.toTypedArray()
                val targets = values.map { (it as Collection<Int>).toIntArray() }.toTypedArray()
                return CharMapping(chars, targets, offsets, terminals, 8)
            }
            Errors.invalidValue(node, "Must be a reference (index), was: ")
            return null
        }

        @JvmStatic
        @JvmName("getNullableStringArg")
        fun resolveString(table: ProgramTable, node: Node): String? {
            if (node is IndexNode) {
                return table.strings[node.index.toInt()] as String?
            }
            if (node is StringNode) {
                return node.value
            }
            if (node is NullNode) {
                return null
            }
            Errors.invalidValue(node, "Not a string or int: ")
            return null
        }

        @JvmStatic
        @JvmName("getStringListArg")
        fun resolveStringList(table: ProgramTable, node: Node): List<*>? {
            if (node is IndexNode) {
                return table.stringLists[node.index.toInt()] as List<*>?
            }
            if (node is ListNode) {
                val items = node.items
                // An empty list passes this check and resolves to an empty list.
                if (!items.all { (it as Node) is StringNode }) {
                    Errors.invalidValue(node, "Not a string or list of strings: ")
                    return null
                }
                return items.map { (it as StringNode).value }
            }
            Errors.invalidValue(node, "Not a string or list of strings: ")
            return null
        }
    }
}
