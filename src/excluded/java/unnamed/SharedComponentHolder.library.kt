// Library-copy roles of unnamed.SharedComponentHolder, set aside from it; not built.
// Library: Google Mobile Ads SDK internals (Dagger stage graph, reflective program calls), Tink (SerializationRegistry.Builder), Firebase Sessions (SessionLifecycleClient). Also: Glide (DiskLruCacheWrapper), media3 (PgsParser), more Mobile Ads and Firebase Sessions roles, Play services (zzb).

package unnamed

import kotlinx.coroutines.CoroutineScope
import android.os.Message
import android.view.MotionEvent
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.LinkedBlockingDeque


// the (uve, db3) constructor, kind 21: copy of a Google Mobile Ads SDK Dagger component (GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS stage map)
    constructor(component: uve, config: db3) {
        // Every role reuses this holder's fields. In this constructor secondary keeps the
        // component and primary the config, while tertiary and quaternary receive providers built
        // from them.
        this.kind = 21
        this.secondary = component
        this.primary = config
        val provider = component.p
        tertiary = pag.b(hjf(provider, 11.toByte()))
        val configFactory = s7e(config, 20.toByte())
        val gmsSignals = pag.b(nj2.e)
        val buildUrl = pag.b(vc2.z)
        val http = pag.b(io2.f)
        val preProcess = pag.b(lu4.l)
        val mapMarker = sag.b
        // The four stages go into a LinkedHashMap from rh9.u with room for four entries, so they
        // keep the order GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS when sag wraps the map.
        val stageMap: LinkedHashMap<Any?, Any?> = rh9.u(4)
        stageMap.put(dof.GMS_SIGNALS, gmsSignals)
        stageMap.put(dof.BUILD_URL, buildUrl)
        stageMap.put(dof.HTTP, http)
        stageMap.put(dof.PRE_PROCESS, preProcess)
        val stages = sag(stageMap)
        val graph = component.g
        // The stage built here combines the config factory, the component's g value and the
        // four-entry stage map. It is the only element of the set assembled below.
        val stage = pag.b(ope(configFactory, graph, stages, 9.toByte()))
        val setMarker = vag.c
        val emptyList: List<*> = Collections.EMPTY_LIST
        val stageList = ArrayList<Any?>(1)
        stageList.add(stage)
        // The set is built from an empty list and a one-element list holding the stage, so it
        // contains exactly that stage.
        val stageSet = vag(emptyList, stageList)
        val stageFactory = e1f(stageSet, 24.toByte())
        val dependencies = component.d
        // quaternary is filled last because it depends on the stage set, and that set depends on
        // every earlier local.
        quaternary = pag.b(djf(dependencies, stageFactory, 24.toByte()))
    }


// registerParser (2), registerSerializer (2), the (c2g) constructor and the kind 25 branch of the (Byte) constructor: copy of com.google.crypto.tink.internal.SerializationRegistry.Builder
            25 -> {
                // The Byte constructor starts with four empty maps. primary and tertiary hold
                // serializers and secondary and quaternary hold parsers, split by whether w1g or
                // x1g is used in their index.
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
                quaternary = HashMap<Any?, Any?>()
                return
            }
    constructor(registry: c2g) {
        kind = 25
        // Each map is copied into a new HashMap, so registrations made through this builder change
        // only its own maps and never those of the c2g it was built from.
        primary = HashMap(registry.a)
        secondary = HashMap(registry.b)
        tertiary = HashMap(registry.c)
        quaternary = HashMap(registry.d)
    }

    @Throws(GeneralSecurityException::class)
    fun registerParser(parser: r0g) {
        // The index pairs the w1g class with the parser's a value. A second registration under an
        // equal index is checked against the stored parser instead of replacing it.
        val index = a2g(w1g::class.java, parser.a)
        val parsers = secondary as HashMap<Any?, Any?>
        if (parsers.containsKey(index)) {
            val existing = parsers[index] as r0g
            // When equals is reflexive, this condition is true whenever the two are different
            // instances. So re-registering the very same parser object returns quietly, and any
            // other parser under a taken index throws.
            if (existing != parser || parser !== existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: " + index.toString()
                )
            }
            return
        }
        parsers[index] = parser
    }

    @Throws(GeneralSecurityException::class)
    fun registerSerializer(serializer: v0g) {
        // A serializer index puts the serializer's a value first and w1g second, the reverse of
        // the parser index, and is kept in primary rather than secondary.
        val index = b2g(serializer.a, w1g::class.java)
        val serializers = primary as HashMap<Any?, Any?>
        if (serializers.containsKey(index)) {
            val existing = serializers[index] as v0g
            if (existing != serializer || serializer !== existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: " + index.toString()
                )
            }
            return
        }
        serializers[index] = serializer
    }

    @Throws(GeneralSecurityException::class)
    fun registerParser(parser: l1g) {
        // This overload makes the same checks as the w1g parser overload, but it is keyed by x1g
        // and stores into quaternary.
        val index = a2g(x1g::class.java, parser.a)
        val parsers = quaternary as HashMap<Any?, Any?>
        if (parsers.containsKey(index)) {
            val existing = parsers[index] as l1g
            if (existing != parser || parser !== existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: " + index.toString()
                )
            }
            return
        }
        parsers[index] = parser
    }

    @Throws(GeneralSecurityException::class)
    fun registerSerializer(serializer: n1g) {
        // This overload makes the same checks as the w1g serializer overload, but it is keyed by
        // x1g and stores into tertiary.
        val index = b2g(serializer.a, x1g::class.java)
        val serializers = tertiary as HashMap<Any?, Any?>
        if (serializers.containsKey(index)) {
            val existing = serializers[index] as n1g
            if (existing != serializer || serializer !== existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: " + index.toString()
                )
            }
            return
        }
        serializers[index] = serializer
    }


// the (CoroutineContext) constructor, kind 14, enqueueMessage, sendQueuedMessages and companion findLatestMessageWithWhat: copy of com.google.firebase.sessions.SessionLifecycleClient
    constructor(context: CoroutineContext) {
        // primary holds the coroutine context used later to build a scope, tertiary a bounded
        // deque of pending messages, and quaternary a vxa built over this holder.
        kind = 14
        this.primary = context
        // The deque holds at most 20 messages. Once it is full, further offers fail and
        // enqueueMessage drops them.
        tertiary = LinkedBlockingDeque<Message>(20)
        quaternary = vxa(this, 0.toByte())
    }

        // Picks the most recent message with the given code; on equal times the earlier one wins.
        @JvmStatic
        fun findLatestMessageWithWhat(what: Int, messages: ArrayList<*>): Message? {
            // The first pass keeps only messages whose what equals the argument, and it does not
            // change the input list.
            val matching = ArrayList<Any?>()
            val iterator = messages.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                if ((candidate as Message).what == what) {
                    matching.add(candidate)
                }
            }
            val matchingIterator = matching.iterator()
            var latest: Any?
            if (!matchingIterator.hasNext()) {
                latest = null
            } else {
                latest = matchingIterator.next()
                if (matchingIterator.hasNext()) {
                    var latestWhen = (latest as Message).`when`
                    do {
                        val next = matchingIterator.next()
                        val nextWhen = (next as Message).`when`
                        // Example: for matching messages with when 5, 9, 9, the first 9 replaces 5
                        // because 5 < 9. The second 9 does not replace it because the comparison
                        // is strict. If nothing matches, the result is null.
                        if (latestWhen < nextWhen) {
                            latest = next
                            latestWhen = nextWhen
                        }
                    } while (matchingIterator.hasNext())
                }
            }
            return latest as Message?
        }

    fun enqueueMessage(message: Message) {
        val queue = tertiary as LinkedBlockingDeque<Message>
        // offer does not block. With 20 messages already queued it returns false, and this message
        // is lost after the log line.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size)
            return
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.")
    }

    fun sendQueuedMessages(what: Int) {
        val messages = ArrayList<Message>()
        (tertiary as LinkedBlockingDeque<Message>).drainTo(messages)
        // A new message with the given what and both arguments 0 is appended after all drained
        // ones, so it is always the last element of the list handed on.
        val message = Message.obtain(null, what, 0, 0)
        messages.add(message)
        // The list and this holder go to jt7, and pu4.B receives the result along with a new scope
        // built over the context stored in primary.
        pu4.B(CoroutineScope(primary as CoroutineContext), null, null, jt7(this, messages, null, 27.toByte()), 3)
    }


// reportMotionEvent, readLcs, closeTarget, initTarget, collectXss: copy of a Google ads SDK wrapper around a reflectively loaded program (he, lcs, close, init, xss; errors 2001-2007, timings 3001/3003)
    // Hands the touch event to the wrapped program through reflection.
    @Synchronized
    @Throws(erf::class)
    fun reportMotionEvent(event: MotionEvent?) {
        // The single argument is a map holding a fresh Throwable under t, a null aid and the event
        // under evt. The method he is looked up on the runtime class of primary on every call.
        try {
            val start = System.currentTimeMillis()
            val args = arrayOfNulls<Any>(1)
            val params = HashMap<String, Any?>()
            args[0] = params
            params["t"] = Throwable()
            params["aid"] = null
            params["evt"] = event
            val target = primary!!
            target.javaClass.getDeclaredMethod("he", Map::class.java).invoke(target, *args)
            (quaternary as ConfigurableHelper).recordTiming(3003, System.currentTimeMillis() - start)
            return
        } catch (e: Exception) {
            // Every Exception is wrapped in erf with code 2005. That includes the
            // NullPointerException from a null primary and any reflection failure.
            throw erf(2005, e)
        }
    }

    @Synchronized
    @Throws(erf::class)
    fun readLcs(): Int {
        try {
            val target = primary!!
            // The result of lcs is cast to Int. A null or non-Int result throws inside the try and
            // is reported as erf 2006.
            return target.javaClass.getDeclaredMethod("lcs").invoke(target) as Int
        } catch (e: Exception) {
            throw erf(2006, e)
        }
    }

    @Synchronized
    @Throws(erf::class)
    fun closeTarget() {
        try {
            val start = System.currentTimeMillis()
            val target = primary!!
            target.javaClass.getDeclaredMethod("close").invoke(target)
            (quaternary as ConfigurableHelper).recordTiming(3001, System.currentTimeMillis() - start)
            return
        } catch (e: Exception) {
            throw erf(2003, e)
        }
    }

    @Synchronized
    @Throws(erf::class)
    fun initTarget(): Boolean {
        try {
            val target = primary!!
            // A null or non-Boolean result from init fails the cast and, like any other failure
            // here, becomes erf 2001.
            return target.javaClass.getDeclaredMethod("init").invoke(target) as Boolean
        } catch (e: Exception) {
            throw erf(2001, e)
        }
    }

    @Synchronized
    fun collectXss(map: HashMap<*, *>?): ByteArray? {
        // The start time is taken before the try so the error path can report how long the failed
        // attempt took.
        val start = System.currentTimeMillis()
        try {
            val target = primary!!
            // xss receives null as its first map and the caller's map as its second. A null result
            // is returned as it is.
            return target.javaClass.getDeclaredMethod("xss", Map::class.java, Map::class.java)
                .invoke(target, null, map) as ByteArray?
        } catch (e: Exception) {
            (quaternary as ConfigurableHelper).recordError(2007, System.currentTimeMillis() - start, e)
            // Unlike the other reflective calls, this one does not throw. The error is recorded
            // under 2007 with the elapsed time, and null is returned.
            return null
        }
    }

// Set aside too (library roles the cluster's app code never creates):

// media3 PgsParser (constructor: the buffers and cue builder)
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            else -> {
                // primary receives the input bytes, secondary the inflate output and tertiary the
                // per-parse state. quaternary stays unset until a compressed payload first needs
                // an Inflater.
                primary = ogf()
                secondary = ogf()
                tertiary = kj8(1.toByte())
                return
            }
        }
    }

// Glide DiskLruCacheWrapper (constructor)
    constructor(directory: File) {
        // quaternary is left empty here, and getDiskCache fills it from the directory in secondary
        // on first use.
        kind = 6
        tertiary = ql2(7.toByte())
        this.secondary = directory
        primary = qs2(14.toByte())
    }

// Glide DiskLruCacheWrapper.getDiskCache
    @Synchronized
    @Throws(IOException::class)
    fun getDiskCache(): y63 {
        // The method is synchronized, so concurrent first calls create the cache only once and all
        // later callers share the stored instance.
        var cache = quaternary as y63?
        if (cache == null) {
            cache = y63.o(secondary as File)
            quaternary = cache
        }
        return cache
    }

// Glide DiskLruCacheWrapper.get
    override fun g(key: nx5): File? {
        // put converts the key with the same primary lookup, so get and put address the same entry
        // for equal keys.
        val safeKey = (primary as qs2).h(key)
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Log.v("DiskLruCacheWrapper", "Get: Obtained: " + safeKey + " for for Key: " + key)
        }
        try {
            val value = getDiskCache().t(safeKey)
            if (value != null) {
                // When the entry's file array is set, its first file is returned. Otherwise a path
                // is built from the cache's d directory and the entry name with the ".0" suffix.
                val files = value.i as Array<File>?
                if (files != null) {
                    return files[0]
                }
                return File((value.t as y63).d, (value.e as String) + ".0")
            }
        } catch (e: IOException) {
            // A disk error is logged when warn logging is enabled. The method then returns null,
            // which callers cannot tell apart from an absent entry.
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e)
            }
        }
        return null
    }

// (This role implemented the header's f89<Any?>, javax.inject.Provider's get(): f89 left SharedComponentHolder's header with it.)
// Firebase Sessions (Dagger provider of the session lifecycle scope)
    override fun get(): Any? {
        // Two inputs come from the e field of ev4 holders and two are fetched from f89 providers
        // on each call, so every call builds a new SessionScopeLazy.
        val first = (primary as ev4).e as f64
        val second = (secondary as f89<*>).get() as fya
        val context = (tertiary as ev4).e as CoroutineContext
        val fourth = (quaternary as f89<*>).get() as xxa
        return SessionScopeLazy(first, second, context, fourth)
    }

// Google Mobile Ads (JavaScript engine call: "callJs > getEngine")
    override fun i(value: Any?) {
        val engine: sie = value as hje
        bdf.a("callJs > getEngine: Promise fulfilled")
        val argument = secondary
        val result = tertiary as wqe
        val call = quaternary as oje
        val owner = primary as zie
        try {
            val adsConfig: cig = xig.z.c
            // A random UUID names this call. che.o.a receives it with a callback built from the
            // call, owner and result before engine.m sends the payload, so the id is in place when
            // the message leaves.
            val id = UUID.randomUUID().toString()
            che.o.a(id, nje(call, owner, result))
            val payload = JSONObject()
            payload.put("id", id)
            // The payload carries the id, plus the argument converted by the call's d value under
            // args. engine.m receives the call's b value as its first argument.
            payload.put("args", (call.d as kje).j(argument))
            engine.m(call.b as String, payload)
            return
        } catch (e: Exception) {
            try {
                // On any failure the result receives the exception first. owner.J sits in the
                // finally, so it runs even if reporting or logging throws.
                result.b(e)
                bdf.h("Unable to invokeJavascript", e)
            } finally {
                owner.J()
            }
            return
        }
    }

// Google Mobile Ads (banner ad loader, success)
    override fun j(value: Any?) {
        val loader = quaternary as llf
        val ad: kze = value as mye
        // All the work happens while holding the loader's monitor, and quaternary is read again
        // inside it.
        synchronized(loader) {
            val current = quaternary as llf
            if (current.m) {
                current.c()
            }
            // The reporter in primary is used only when the wde.c flag is true. Otherwise the
            // event in secondary is filled with the same two ad values and its q result goes to
            // the loader's i sink.
            val reporter = if (wde.c.e() as Boolean) primary as nof? else null
            if (reporter != null) {
                reporter.g(ad.a.b)
                reporter.e(ad.f.d)
                val event = secondary as iof
                // The success path marks the event with true, and the failure handler below marks
                // it with false.
                event.j(true)
                reporter.a(event)
                reporter.h()
            } else {
                val sink = (quaternary as llf).i
                val event = secondary as iof
                event.f(ad.a.b)
                event.E(ad.f.d)
                event.j(true)
                sink.b(event.q())
            }
        }
    }

// Google Mobile Ads (BannerAdLoader.onFailure)
    override fun n(error: Throwable) {
        // The throwable is mapped to an ad error using the l value from yve's L. It is stored in
        // loader.n before the lock is taken, and every later step reads it back from there.
        val adError = v89.I(error, ((tertiary as yve).L.zzb() as b0f).l)
        val loader = quaternary as llf
        loader.n = adError
        synchronized(loader) {
            ((tertiary as yve).F.zzb() as g1f).S1((quaternary as llf).n)
            i89.I((quaternary as llf).n.d, "BannerAdLoader.onFailure", error)
            val current = quaternary as llf
            if (current.m) {
                current.e()
                val active = quaternary as llf
                val listener = active.h
                val counter = active.j
                // The counter's d value is read under the counter's own monitor, nested inside the
                // loader's. It reaches the listener only when the loader's m flag is set.
                val count = synchronized(counter) { counter.d }
                listener.j3(count)
            }
            val reporter = if (wde.c.e() as Boolean) primary as nof? else null
            if (reporter != null) {
                reporter.c((quaternary as llf).n)
                val event = secondary as iof
                event.g(error)
                event.j(false)
                reporter.a(event)
                reporter.h()
            } else {
                val active = quaternary as llf
                val sink = active.i
                val event = secondary as iof
                // Without a reporter, the event takes the stored ad error, the throwable and
                // false, and then its q result goes to the loader's sink.
                event.O(active.n)
                event.g(error)
                event.j(false)
                sink.b(event.q())
            }
        }
    }

// Glide DiskLruCacheWrapper.put
    override fun w(key: nx5, writer: ks3) {
        val safeKey = (primary as qs2).h(key)
        val locker = tertiary as ql2
        // Inside the locker's monitor, the per-key entry is taken from the map, else polled from
        // the pooled deque, else created. Its b count is then raised, so threads putting the same
        // key share one entry and its lock.
        val writeLock: m63 = synchronized(locker) {
            val locks = locker.e as HashMap<Any?, Any?>
            var entry = locks[safeKey] as m63?
            if (entry == null) {
                val pool = locker.i as x1a
                val queue = pool.e as ArrayDeque<*>
                entry = synchronized(queue) {
                    queue.poll() as m63?
                }
                if (entry == null) {
                    entry = m63()
                }
                locks[safeKey] = entry
            }
            entry.b++
            entry
        }
        // The entry's lock is held for the whole write. The finally hands the key to J0 on every
        // path, including the early returns.
        writeLock.a.lock()
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Log.v("DiskLruCacheWrapper", "Put: Obtained: " + safeKey + " for for Key: " + key)
            }
            val editor: ConfigurableHelper
            try {
                val cache = getDiskCache()
                // An entry that is already present means an earlier put finished, so this write is
                // skipped.
                if (cache.t(safeKey) != null) {
                    return
                }
                // A null editor from m throws IllegalStateException. This is not an IOException,
                // so it escapes the method after the finally runs.
                editor = cache.m(safeKey) ?: throw IllegalStateException("Had two simultaneous puts for: " + safeKey)
                try {
                    val file = editor.targetFile()
                    // The writer decides whether the write succeeded. Only when B returns true is
                    // the edit committed through the editor's cache and primary set to true.
                    if ((writer.d as kl3).B(writer.e, file, writer.i as v68)) {
                        (editor.quaternary as y63).i(editor, true)
                        editor.primary = true
                    }
                } catch (e: Throwable) {
                    // A throw before the commit aborts the edit, ignores abort's own IOException
                    // and rethrows. After a commit the edit is left alone.
                    if (!editor.primary) {
                        try {
                            editor.abort()
                        } catch (ignored: IOException) {
                        }
                    }
                    throw e
                }
                // A committed edit returns here. A write for which B returned false falls through
                // to the abort below.
                if (editor.primary) {
                    return
                }
            } catch (e: IOException) {
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e)
                }
                return
            }
            try {
                editor.abort()
            } catch (ignored: IOException) {
            }
        } finally {
            (tertiary as ql2).J0(safeKey)
        }
    }

// media3 PgsParser.parse
    override fun x(data: ByteArray, offset: Int, length: Int, consumer: ie1) {
        val state = tertiary as kj8
        val palette = state.a
        val bitmapData = state.i as ogf
        val inflatedBuffer = secondary as ogf
        val buffer = primary as ogf
        // The input is loaded with offset + length bytes, and reading starts at offset.
        buffer.g(offset + length, data)
        buffer.i(offset)
        // A leading 0x78 byte marks a zlib-compressed payload.
        if (buffer.m() > 0 && (buffer.a[buffer.b].toInt() and 0xff) == 120) {
            var inflater = quaternary as Inflater?
            if (inflater == null) {
                inflater = Inflater()
                quaternary = inflater
            }
            val sdkValue = kjf.a
            var inflated = false
            if (buffer.m() > 0) {
                // When the inflate buffer is smaller than the input, it is grown to twice the
                // input size. For example, 1000 compressed bytes give room for 2000.
                if (inflatedBuffer.a.size < buffer.m()) {
                    val size = buffer.m()
                    inflatedBuffer.d(size + size)
                }
                inflater.setInput(buffer.a, buffer.b, buffer.m())
                var outputSize = 0
                try {
                    try {
                        while (true) {
                            val output = inflatedBuffer.a
                            // Each inflate call writes after the bytes already produced. When the
                            // buffer fills, it is doubled and the loop continues.
                            outputSize += inflater.inflate(output, outputSize, output.size - outputSize)
                            if (inflater.finished()) {
                                inflatedBuffer.h(outputSize)
                                inflated = true
                                break
                            }
                            // Input that needs a dictionary or more data cannot finish, so the
                            // loop stops with inflated still false.
                            if (inflater.needsDictionary() || inflater.needsInput()) {
                                break
                            }
                            val current = inflatedBuffer.a
                            if (outputSize == current.size) {
                                val currentLength = current.size
                                inflatedBuffer.d(currentLength + currentLength)
                            }
                        }
                    } catch (ignored: DataFormatException) {
                    }
                } finally {
                    // reset runs in every case, so the stored Inflater can be reused on the next
                    // call.
                    inflater.reset()
                }
            }
            // Only a fully inflated payload replaces the input. Otherwise the original bytes are
            // parsed as they are.
            if (inflated) {
                val output = inflatedBuffer.a
                buffer.g(inflatedBuffer.c, output)
            }
        }
        // The state is cleared at the start of every parse, so no palette, sizes or bitmap data
        // carry over from a previous call.
        state.c = 0
        state.d = 0
        state.e = 0
        state.f = 0
        state.g = 0
        state.h = 0
        bitmapData.f(0)
        state.b = false
        val cues = ArrayList<d3f>()
        while (buffer.m() >= 3) {
            val limit = buffer.c
            val sectionType = buffer.s()
            val sectionLength = buffer.w()
            // The next section starts sectionLength bytes after the header just read. This
            // position decides where parsing resumes whatever the handler consumes.
            val nextSectionPosition = buffer.b + sectionLength
            var cue: d3f? = null
            // A section that claims more bytes than remain is not parsed. Reading moves to the
            // limit, and no cue comes from it.
            if (nextSectionPosition > limit) {
                buffer.i(limit)
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // The length must be 2 plus a multiple of 5. For example, a length of 12
                        // gives 12 / 5 = 2 entries after the two skipped bytes.
                        20 -> if (sectionLength % 5 == 2) {
                            // Palette entries are stored as Y, Cr, Cb and alpha.
                            buffer.j(2)
                            Arrays.fill(palette, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val paletteIndex = buffer.s()
                                val luma = buffer.s()
                                val chromaRed = buffer.s()
                                val chromaBlue = buffer.s()
                                val alpha = buffer.s()
                                val y = luma.toDouble()
                                val cr = (chromaRed - 128).toDouble()
                                val red = Math.max(0, Math.min((1.402 * cr + y).toInt(), 255)) shl 16
                                val cb = (chromaBlue - 128).toDouble()
                                // Example: Y 128, Cr 128 and Cb 128 give cr = cb = 0, so red,
                                // green and blue are all 128, and with alpha 255 the entry is
                                // 0xFF808080. Each channel is clamped to 0..255.
                                palette[paletteIndex] = (alpha shl 24) or red or
                                    (Math.max(0, Math.min((y - 0.34414 * cb - cr * 0.71414).toInt(), 255)) shl 8) or
                                    Math.max(0, Math.min((cb * 1.772 + y).toInt(), 255))
                            }
                            state.b = true
                        }
                        21 -> run {
                            if (sectionLength < 4) {
                                return@run
                            }
                            buffer.j(3)
                            // The top bit of this byte marks the first fragment of a bitmap. Later
                            // fragments only append data.
                            val isFirstFragment = 0x80 and buffer.s()
                            var remaining = sectionLength - 4
                            if (isFirstFragment != 0) {
                                // A first fragment needs seven more bytes for the total length,
                                // width and height. That is why remaining drops from sectionLength
                                // - 4 to sectionLength - 11.
                                if (remaining < 7) {
                                    return@run
                                }
                                var totalLength = buffer.u()
                                if (totalLength < 4) {
                                    return@run
                                }
                                state.g = buffer.w()
                                state.h = buffer.w()
                                // The total length includes the four bytes of width and height
                                // already read, so four are taken off before the bitmap data is
                                // sized.
                                totalLength -= 4
                                bitmapData.f(totalLength)
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.b
                            val dataLimit = bitmapData.c
                            if (position < dataLimit && remaining > 0) {
                                // Copying stops at the declared bitmap size, so extra bytes in a
                                // fragment are dropped. For example, 100 remaining bytes with 60
                                // free copies only 60.
                                val count = Math.min(remaining, dataLimit - position)
                                buffer.e(position, bitmapData.a, count)
                                bitmapData.i(position + count)
                            }
                        }
                        // A section of at least 19 bytes sets the plane size in c and d and the
                        // bitmap offset in e and f. Shorter sections are ignored.
                        22 -> if (sectionLength >= 19) {
                            state.c = buffer.w()
                            state.d = buffer.w()
                            buffer.j(11)
                            state.e = buffer.w()
                            state.f = buffer.w()
                        }
                        else -> {}
                    }
                } else {
                    val dataLimit = bitmapData.c
                    // A cue is built only when the plane and bitmap sizes are non-zero, every
                    // declared bitmap byte has arrived and a palette was read. Otherwise this end
                    // section yields nothing.
                    if (state.c != 0 && state.d != 0 && state.g != 0 && state.h != 0 && dataLimit != 0 &&
                        bitmapData.b == dataLimit && state.b
                    ) {
                        bitmapData.i(0)
                        val pixelCount = state.g * state.h
                        val pixels = IntArray(pixelCount)
                        var index = 0
                        // Run-length decoding of palette indices.
                        while (index < pixelCount) {
                            val colorIndex = bitmapData.s()
                            val nextIndex: Int
                            // A non-zero byte is a single pixel in that palette colour.
                            if (colorIndex != 0) {
                                nextIndex = index + 1
                                pixels[index] = palette[colorIndex]
                            } else {
                                val flags = bitmapData.s()
                                // A zero flags byte leaves index unchanged and reads on.
                                if (flags == 0) {
                                    continue
                                }
                                // Example: flags 0x83 gives a run of 3 pixels in palette[next
                                // byte], and 0x03 gives 3 pixels of palette[0]. With 0x40 set, a
                                // second byte extends the length: 0x41 followed by 0x00 gives 256.
                                var runLength = flags and 0x3f
                                if ((flags and 0x40) != 0) {
                                    runLength = (runLength shl 8) or bitmapData.s()
                                }
                                val color = if ((flags and 0x80) == 0) palette[0] else palette[bitmapData.s()]
                                // Runs are clamped to pixelCount, so a long run cannot write past
                                // the array.
                                nextIndex = Math.min(runLength + index, pixelCount)
                                Arrays.fill(pixels, index, nextIndex, color)
                            }
                            index = nextIndex
                        }
                        val bitmap = Bitmap.createBitmap(pixels, state.g, state.h, Bitmap.Config.ARGB_8888)
                        val horizontal = state.e.toFloat()
                        val planeWidth = state.c.toFloat()
                        val vertical = state.f.toFloat()
                        val planeHeight = state.d.toFloat()
                        // Position and size are fractions of the plane. For example, a 960-pixel
                        // bitmap at x 480 on a 1920-pixel plane gives position 0.25 and width 0.5.
                        val widthFraction = state.g / planeWidth
                        val heightFraction = state.h / planeHeight
                        cue = d3f(
                            null, null, null, bitmap, vertical / planeHeight, 0, 0, horizontal / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, Int.MIN_VALUE, 0.0f
                        )
                    } else {
                        cue = null
                    }
                    // After every end section the state is cleared, so the next bitmap starts from
                    // nothing.
                    state.c = 0
                    state.d = 0
                    state.e = 0
                    state.f = 0
                    state.g = 0
                    state.h = 0
                    bitmapData.f(0)
                    state.b = false
                }
                // Reading resumes at the start of the next section, so unknown types and partly
                // read sections are skipped whole.
                buffer.i(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // All cues found in this call, possibly none, go to the consumer in a single w0e.
        consumer.i(w0e(cues, -9223372036854775807L, -9223372036854775807L))
    }

// Play services (zzb)
    override fun zzb() {}

// a socket connection of an HTTP library (socket, its source and sink; toString keeps its kind-5 branch)
    @Throws(IOException::class)
    constructor(socket: Socket) {
        // secondary starts as an AtomicInteger at zero. tertiary and quaternary are built over
        // this holder, and m and t return them.
        kind = 5
        this.primary = socket
        secondary = AtomicInteger()
        tertiary = dw2(this)
        quaternary = cw2(this)
    }

// DiskLruCache.Editor (entry and written flags; a disk LRU cache of OkHttp/Glide/Coil)
    constructor(entry: vjc, written: BooleanArray) {
        // Both new arrays are sized by the entry's d value, whatever the length of the written
        // array passed in.
        this.kind = 12
        this.primary = entry
        this.secondary = written
        val size = entry.d
        tertiary = BooleanArray(size)
        quaternary = BooleanArray(size)
    }

// the socket connection: its source
    override fun m(): vcb {
        return tertiary as dw2
    }

// the socket connection: its sink
    override fun t(): e7b {
        return quaternary as cw2
    }

// the (rn5, nrc, x56) constructor, kind 9: copy of kotlin-reflect's LazyJavaResolverContext constructor (components,
// type parameter resolver, lazy default type qualifiers; the JavaTypeResolver built over itself). Only
// MathUtils2.library's copies of LazyJavaResolverContext.copyWithNewDefaultTypeQualifiers / childForClassOrPackage
// create it.
    constructor(source: rn5, settings: nrc, tracker: x56) {
        kind = 9
        this.primary = source
        this.secondary = settings
        this.tertiary = tracker
        // cp3 is built from this holder while the constructor is still running, and it receives a
        // holder whose other three fields are already set.
        quaternary = cp3(this, settings)
    }

// sendNoAdsFallback (companion): copy of the Google Mobile Ads SDK (lite) client's "no_ads_fallback" ping (bundle action/flow sent through the SDK's
// pinger blf.m with its version id; blf is the SDK's util class, cf. OutdatedPlayServicesCallback's "lightweight version of the Google Mobile Ads SDK").
// play-services-ads is not served, so no jar to javap; nothing in the tree calls it.
        @JvmStatic
        fun sendNoAdsFallback(context: Context, flow: String?) {
            val bundle = Bundle()
            // The bundle always carries the action no_ads_fallback. flow is stored as given,
            // including null.
            bundle.putString("action", "no_ads_fallback")
            bundle.putString("flow", flow)
            val settings = n8e.f
            val logger = settings.a
            // The id and the logger come from the shared n8e.f settings, and the logger is wrapped
            // in yce before blf.m receives it.
            val id = settings.d.d
            blf.m(context, id, bundle, yce(logger))
        }

// the (cp3, ErrorsApi, op7, cp6) constructor, kind 7, and observeUnpublishedErrors: the Welredor SDK's internal error reporter (its
// WelredorDb "errors" table read as a Room flow of unpublished rows, collected through kotlinx.coroutines flow internals under
// shrunk names: bp3, iy0, ub4, p9, mf, i9). The SDK is not served and nothing in the tree creates this role: it is the SDK's
// own code, set aside as its query language and ConfigMapper2 were.
    constructor(dao: cp3, errorsApi: ErrorsApi, scheduler: op7, logger: cp6) {
        // observeUnpublishedErrors reads only the dao in primary and the logger in quaternary. The
        // api and the scheduler are only stored here.
        kind = 7
        this.primary = dao
        this.secondary = errorsApi
        this.tertiary = scheduler
        this.quaternary = logger
    }

    suspend fun observeUnpublishedErrors() {
        try {
            val dao = primary as cp3
            val query = t1a.a(0, "\n        SELECT * FROM errors\n        WHERE isPublished = 0\n        ")
            val database = dao.d as WelredorDb_Impl
            val tables = arrayOf("errors")
            val mapper = bp3(dao, query, 1.toByte())
            // The query selects error rows whose isPublished is 0. Because the flow watches the
            // errors table, Room runs the query again when that table changes.
            val errors = androidx.room.CoroutinesRoom.createFlow(database, true, tables, iy0(mapper, 10.toByte()))
            val logger = quaternary as cp6
            val onError = i9(8.toByte(), null, logger)
            val onEach = mf(this, 7.toByte())
            val collector = ub4(onEach, onError, 1.toByte())
            // Collection suspends here. The collector joins the mf handler built over this holder
            // with the i9 error handler that holds the logger.
            errors.a(p9(collector, 19.toByte()))
        } catch (e: Exception) {
            // Cancellation ends without a log, and other failures are logged under the Welredor
            // tag. Neither is rethrown.
            if (e !is CancellationException) {
                SdkLoggerImpl.log(6, "Welredor", e, aj.H)
            }
        }
    }
