// Library-copy roles of unnamed.TaggedHolder3 (TaggedHolder3.kt), set aside from it; not built.
// Libraries: Tink (AES-CMAC parameters builder), androidx.window (sidecar layout listener), Firebase Crashlytics (app quality sessions store).
package unnamed


// imports used only by the roles below
import android.app.Activity
import android.util.Log
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock

// kind 18 (constructor branch), setKeySize, setTagSize, build: copy of com.google.crypto.tink.mac.AesCmacParameters.Builder
            18 -> {
                // Kind 18 starts with key size and tag size unset, so build reports a missing
                // property until both setters have run; the variant starts as CmacVariant.DEFAULT
                // and no shown setter changes it.
                this.primary = null
                this.secondary = null
                this.tertiary = CmacVariant.DEFAULT
            }
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(size: Int) {
        // Only 16 or 32 bytes are accepted. The message reports bits, so size 24 gives "Invalid
        // key size 192", and primary keeps its earlier value.
        if (size != 16 && size != 32) {
            val message = String.format(
                "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                Integer.valueOf(size * 8)
            )
            throw InvalidAlgorithmParameterException(message)
        }
        // build reads this value back as the key size.
        primary = size
    }

    @Throws(GeneralSecurityException::class)
    fun setTagSize(size: Int) {
        // The accepted tag range is 10 to 16 bytes inclusive, so 9 and 17 both throw. A rejected
        // size leaves secondary unchanged.
        if (size < 10 || size > 16) {
            throw GeneralSecurityException("Invalid tag size for AesCmacParameters: $size")
        }
        secondary = size
    }

    /**
     * The key size is checked before the tag size. If both are unset, the reported property is
     * "key size not set". Each failure calls Errors.fail and then returns null.
     */
    fun build(): CmacParams? {
        val keySize = primary as Int?
        if (keySize != null) {
            if (secondary as Int? != null) {
                // The variant comes from tertiary, which the kind 18 branch sets to
                // CmacVariant.DEFAULT.
                return CmacParams(keySize, secondary as Int, tertiary as CmacVariant?)
            }
            Errors.fail("tag size not set")
            return null
        }
        Errors.fail("key size not set")
        return null
    }


// kind 12 (constructor) and onLayoutChanged: copy of androidx.window.layout.SidecarWindowBackend.ExtensionListenerImpl.onWindowLayoutChanged (last layout per activity under a lock, then matching callbacks)
    constructor(e: LayoutTracker?) {
        // Kind 12 holds the tracker, a lock, and a WeakHashMap from activity to its last layout.
        // The weak keys let an entry go once its activity is no longer strongly reachable
        // elsewhere.
        this.kind = 12
        this.primary = e
        this.secondary = ReentrantLock()
        this.tertiary = WeakHashMap<Any, Any>()
    }

    @Suppress("UNCHECKED_CAST")
    fun onLayoutChanged(activity: Activity, info: LayoutInfo) {
        val layouts = tertiary as WeakHashMap<Activity, LayoutInfo>
        val lock = secondary as ReentrantLock
        // The lock covers only the compare-and-store step on the map. Listeners are called after
        // unlock, so consumer code never runs while this lock is held.
        lock.lock()
        try {
            // A layout equal (by equals) to the one already stored for this activity ends the
            // call, so a repeated identical report reaches no listener.
            if (info == layouts[activity]) {
                return
            }
            layouts.put(activity, info)
        } finally {
            lock.unlock()
        }
        // Every registered listener is visited, and only those bound to the reporting activity are
        // updated. Listeners for other activities keep their last layout.
        val iterator = ((primary as LayoutTracker).registry as ListenerRegistry).listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next() as ActivityListener
            if (listener.activity != activity) {
                continue
            }
            // lastInfo is set before accept, so a listener's stored layout already matches the
            // value its consumer is receiving.
            listener.lastInfo = info
            listener.consumer.accept(info)
        }
    }


// persistQualitySessionId: copy of com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsStore.persist (empty "aqs.<id>" marker file)
        @JvmStatic
        fun persistQualitySessionId(store : SessionFileStore, str : String?, str2 : String?) {
            // A null session id or a null second id ends the call without touching the file
            // system, because both are needed to name and place the marker.
            if (str == null) {
                return
            }
            if (str2 == null) {
                return
            }
            try {
                // The marker file stays empty; the second id is carried only in its name, so "abc"
                // gives "aqs.abc". createNewFile returns false and leaves the file alone if it
                // already exists, so a repeat call is harmless.
                store.sessionFile(str, "aqs.".plus(str2)).createNewFile()
            } catch (e : IOException) {
                // An IOException is only logged at warning level and not rethrown, so the caller
                // cannot tell whether the marker was written.
                Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e)
            }
        }

// kind 17 (constructor), resolve, resolveWithScope and the CacheKeyResolver interface of the class header: copy of the Google Mobile Ads SDK cache-key lookup (play-services-ads, not served: its flag registry, GET_CACHE_KEY operation and listenable-future steps); nothing in the app builds kind 17
    constructor(e : CacheKeyClient?, i : SerialExecutor?) {
        // Kind 17 keeps the client in primary, the serial executor in secondary (later used as a
        // plain Executor) and a LookupState in tertiary.
        this.kind = 17
        this.tertiary = LookupState(12)
        this.primary = e
        this.secondary = i
    }
    override fun resolve(query: CacheQuery, listener: CacheListener): PendingResult {
        // resolve is resolveWithScope with no request scope.
        return resolveWithScope(query, listener, null)
    }

    fun resolveWithScope(query: CacheQuery, listener: CacheListener, scope: RequestScope?): PendingResult {
        val client = primary as CacheKeyClient
        val executor = secondary as Executor
        val request = CacheKeyRequest(client, scope, executor)
        // A fresh CacheKeyRequest is built on each call. If it already carries a result, that
        // result is wrapped as a finished future and no lookup runs.
        val cached = request.cached as CacheKeyResult?
        val result: PendingResult
        if (cached == null) {
            val keyResult: PendingResult
            // With the lookup flag off, the result is built from request.fallbackKey() alone. It
            // is stored as the request's cached value and returned as an already completed future.
            if (!(Flags.cacheKeyLookup.get() as Boolean)) {
                val fallback = CacheKeyResult(null, request.fallbackKey())
                request.cached = fallback
                keyResult = FutureOps.immediate(fallback)
            } else {
                // With the flag on, a GET_CACHE_KEY operation is started through the scope
                // context's runner with a fresh token, chained through AsyncSteps and submitted.
                // This path reads the scope's context and so depends on a scope.
                val context = scope!!.context()
                val service = client.service as ServiceClient
                val tokenSource = context.tokenSource
                val runner = context.runner
                val operation = CacheOperation.GET_CACHE_KEY
                val task = runner.begin(tokenSource.token(), operation).then(AsyncSteps(context, service, 3)).submit()
                val callback = ContextActions(context, 25)
                val callbackExecutor = context.executor
                // The TaskListener runs the ContextActions callback on the context's executor when
                // the task finishes. It is separate from the result chain built below.
                task.addListener(TaskListener(task, callback, 0), callbackExecutor)
                // A successful task result goes through RequestSteps(request, 1). A
                // LookupException is caught and handed to RequestSteps(request, 0). Both steps run
                // on the client executor.
                keyResult = FutureOps.catching(
                    FutureOps.transform(ChainedFuture.from(task), RequestSteps(request, 1), executor),
                    LookupException::class.java,
                    RequestSteps(request, 0),
                    executor
                )
            }
            // The fallback and lookup paths are both mapped by ResultMappers(21) before rejoining
            // the cached path.
            result = FutureOps.transform(keyResult, ResultMappers(21), executor)
        } else {
            result = FutureOps.immediate(cached)
        }
        // Every path ends in the same asynchronous step, AsyncSteps(this, scope, 15). Any
        // Exception raised by that step or earlier is passed to ResultMappers(20) on the same
        // executor.
        return FutureOps.catching(
            FutureOps.transformAsync(ChainedFuture.from(result), AsyncSteps(this, scope, 15), executor),
            Exception::class.java,
            ResultMappers(20),
            executor
        )
    }

// kind 2 (constructor) and toString ("ActionArguments { situation: ..., value: ..., metadata: ... }"): copy of com.urbanairship.actions.ActionArguments (Airship, not served); nothing in the app builds kind 2
    constructor(e : AdjustSimpleLifecycleCallbacks, l : ActionValue?, t : Bundle?) {
        this.kind = 2
        this.primary = e
        this.secondary = l
        this.tertiary = t
    }

    override fun toString(): String {
        // Only kind 2 gets the formatted text. Every other kind falls back to the superclass
        // toString, so the same class prints differently depending on its kind.
        if (this.kind.toInt() != 2) {
            return super.toString()
        }
        return "ActionArguments { situation: " + this.primary + ", value: " + this.secondary + ", metadata: " + this.tertiary + " }"
    }

// kind 1 (constructor): copy of com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsStore constructor (its file store, no session ids yet); its persist is above
    constructor(e : SessionFileStore?) {
        // Kind 1 holds only the file store; secondary and tertiary stay null.
        this.kind = 1
        this.secondary = null
        this.tertiary = null
        this.primary = e
    }

// kind 7 (command table constructor), createFunction, runCommand, evaluateArg and the companion argument readers (appendArgs, getStringArg, resolveCharMapping, getNullableStringArg, getStringListArg): the Welredor SDK's query-language evaluator (nothing in the tree creates it)
    constructor(sink: CallbackSink, function: Function1<Any?, Any?>, function1: Function1<Any?, Any?>) {
        // Kind 7 keeps the Operations in primary and the serializer in secondary. tertiary holds
        // the command table: each name maps to a handler made from this instance and an index that
        // picks the handler's behaviour. Names are unique keys, so a repeated name would keep only
        // its last pair.
        this.kind = 7
        this.primary = Operations(sink, function, function1)
        // The serializer is configured after construction with single-key lists: "name" for names
        // and "time" for times.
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

    @JvmName("createFunction")
    fun compileFunction(table: ProgramTable, list: List<*>, function: Function2<Any?, Any?, Any?>): Function1<*, *> {
        // The list must hold exactly three items: a symbol giving the command name, a node giving
        // parameter names, and a list node of bodies. Any other size throws
        // IllegalArgumentException.
        require(list.size == 3)
        val name = (list[0] as SymbolNode).name
        // Each body is passed alone as the single argument of the named command, and this happens
        // eagerly before function runs. For example, name "o" with two bodies runs "o" twice and
        // yields two results.
        val args = (list[2] as ListNode).items.map { runCommand(table, name, listOf(it)) }
        // The parameter names can come from a table reference or an inline list of strings. An
        // invalid node yields null after reporting.
        val names = resolveStringList(table, list[1] as Node)
        // function receives the wrapped names and the evaluated bodies, and its result is cast to
        // Function1. Any other return type throws ClassCastException here.
        return function.invoke(ParameterNames(names), args) as Function1<*, *>
    }

    fun runCommand(table: ProgramTable, name: String, args: List<*>): Any {
        // An unknown name and a handler that returns null end in the same exception. For example,
        // an unknown "zz" gives Not implemented command "zz".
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
        // Evaluation recurses on lists element by element. Index nodes become Doubles, so 3 gives
        // 3.0. Call nodes dispatch by name with their arguments still unevaluated, and a bare
        // symbol runs as a command with no arguments.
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


        @JvmStatic
        @JvmName("appendArgs")
        fun padArguments(list: List<Node>, count: Int, vararg defaults: Node): List<Node> {
            // Inside buildList, size is the builder's size after the given list is added. The last
            // (count - size) defaults are appended, so one argument with count 3 and defaults [d1,
            // d2, d3] gives [a, d2, d3]. More arguments than count make takeLast throw
            // IllegalArgumentException.
            return buildList {
                addAll(list)
                addAll(defaults.takeLast(count - size))
            }
        }

        @JvmStatic
        @JvmName("getStringArg")
        fun resolveName(table: ProgramTable, node: Node): String? {
            // An index node reads the names table and a string node gives its literal text. Any
            // other node is reported through Errors.invalidValue, and null is returned.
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
                // The index selects a list of maps. Each map becomes its list of key/value pairs,
                // and each pair list is one entry.
                val entries = (table.keyMaps[node.index.toInt()] as List<Map<Any?, Any?>>).map { it.toList() }
                // The "su" and "te" pairs are dropped, and every other key shrinks to its first
                // character, so "ab" gives 'a'. An empty key makes first() throw
                // NoSuchElementException.
                val keyed = entries.map { pairs ->
                    pairs.filter { it.first != "su" && it.first != "te" }
                        .map { Pair((it.first as CharSequence).first(), it.second) }
                }
                // Unzipping twice splits each entry into its characters and its targets.
                // keys[i][j] and values[i][j] therefore describe the same pair of entry i.
                val (keys, values) = keyed.map { it.unzip() }.unzip()
                // "su" carries an int per entry, "te" only flags the entry
                val offsets = IntArray(entries.size)
                val terminals = BooleanArray(entries.size)
                for (index in 0 until entries.size) {
                    val offset = entries[index].firstOrNull { it.first == "su" }
                    if (offset != null) {
                        // The "su" value is read as a Number and truncated to Int, so 2.7 gives 2.
                        // An entry without "su" gets offset 0.
                        offsets[index] = (offset.second as Number).toInt()
                    } else {
                        offsets[index] = 0
                    }
                    // Only the presence of "te" matters; its value is never read.
                    terminals[index] = entries[index].firstOrNull { it.first == "te" } != null
                }
                val chars = keys.map { it.toCharArray() }.toTypedArray()
                // Each target value must be a Collection<Int>, and it becomes an IntArray. A
                // different type fails the cast.
                val targets = values.map { list -> list.map { (it as Collection<Int>).toIntArray() }.toTypedArray() }.toTypedArray()
                return CharMapping(chars, targets, offsets, terminals, 8)
            }
            // Only index references are accepted; an inline node is reported and yields null.
            Errors.invalidValue(node, "Must be a reference (index), was: ")
            return null
        }

        @JvmStatic
        @JvmName("getNullableStringArg")
        fun resolveString(table: ProgramTable, node: Node): String? {
            // Unlike getStringArg, this reads the strings table rather than the names table, and a
            // NullNode is accepted as a deliberate null without any report.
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
            // An index node reads the stringLists table. An inline list is accepted only when
            // every item is a StringNode, so one non-string fails the whole list. An empty list
            // passes that check and returns an empty list.
            if (node is IndexNode) {
                return table.stringLists[node.index.toInt()] as List<*>?
            }
            if (node is ListNode) {
                val items = node.items
                if (!items.all { (it as Node) is StringNode }) {
                    Errors.invalidValue(node, "Not a string or list of strings: ")
                    return null
                }
                return items.map { (it as StringNode).value }
            }
            Errors.invalidValue(node, "Not a string or list of strings: ")
            return null
        }

// kind 8 (constructor: action scope, registry entry, callback): Airship's action run request (com.urbanairship.actions, not served; ActionEntry is Airship's ActionRegistry.Entry, which SwitchSupplier2 fills with Airship's actions); nothing in the tree builds kind 8
    constructor(e : ActionScope, i : ActionEntry?, t : ActionCallback?) {
        // Kind 8 stores the scope, the registry entry and the callback in order; the entry and the
        // callback may be null.
        this.kind = 8
        this.primary = e
        this.secondary = i
        this.tertiary = t
    }

