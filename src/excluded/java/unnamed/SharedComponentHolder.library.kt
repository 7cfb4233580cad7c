// Library-copy roles of unnamed.SharedComponentHolder, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: Google Mobile Ads SDK internals (Dagger stage graph, reflective program calls), Tink (SerializationRegistry.Builder), Firebase Sessions (SessionLifecycleClient).

package unnamed

import android.os.Message
import android.view.MotionEvent
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.LinkedBlockingDeque


// the (uve, db3) constructor, kind 21: copy of a Google Mobile Ads SDK Dagger component (GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS stage map)
    constructor(component: uve, config: db3) {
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
        // LinkedHashMap keeps insertion order, so the stages stay in the order GMS_SIGNALS,
        // BUILD_URL, HTTP, PRE_PROCESS.
        val stageMap: LinkedHashMap<Any?, Any?> = rh9.u(4)
        stageMap.put(dof.GMS_SIGNALS, gmsSignals)
        stageMap.put(dof.BUILD_URL, buildUrl)
        stageMap.put(dof.HTTP, http)
        stageMap.put(dof.PRE_PROCESS, preProcess)
        val stages = sag(stageMap)
        val graph = component.g
        val stage = pag.b(ope(configFactory, graph, stages, 9.toByte()))
        val setMarker = vag.c
        val emptyList: List<*> = Collections.EMPTY_LIST
        val stageList = ArrayList<Any?>(1)
        stageList.add(stage)
        val stageSet = vag(emptyList, stageList)
        val stageFactory = e1f(stageSet, 24.toByte())
        val dependencies = component.d
        quaternary = pag.b(djf(dependencies, stageFactory, 24.toByte()))
    }


// registerParser (2), registerSerializer (2), the (c2g) constructor and the kind 25 branch of the (Byte) constructor: copy of com.google.crypto.tink.internal.SerializationRegistry.Builder
            25 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
                quaternary = HashMap<Any?, Any?>()
                return
            }
    constructor(registry: c2g) {
        kind = 25
        // The maps are copied, so later registrations here leave the registry's own maps
        // unchanged, and the reverse.
        primary = HashMap(registry.a)
        secondary = HashMap(registry.b)
        tertiary = HashMap(registry.c)
        quaternary = HashMap(registry.d)
    }

    @Throws(GeneralSecurityException::class)
    fun registerParser(parser: r0g) {
        // The w1g parsers and serializers live in secondary and primary, and the x1g ones in
        // quaternary and tertiary.
        val index = a2g(w1g::class.java, parser.a)
        val parsers = secondary as HashMap<Any?, Any?>
        if (parsers.containsKey(index)) {
            val existing = parsers[index] as r0g
            // Registering the same instance again does nothing. Any other instance under an
            // occupied key throws, even an equal one, because the identity test is part of the
            // condition.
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
        val index = b2g(serializer.a, w1g::class.java)
        val serializers = primary as HashMap<Any?, Any?>
        if (serializers.containsKey(index)) {
            val existing = serializers[index] as v0g
            // The same rule as for parsers applies: only the identical instance may be registered
            // twice.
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
        val index = a2g(x1g::class.java, parser.a)
        val parsers = quaternary as HashMap<Any?, Any?>
        if (parsers.containsKey(index)) {
            val existing = parsers[index] as l1g
            // Only the identical instance may be registered twice for a key.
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
        kind = 14
        this.primary = context
        // The capacity is 20. enqueueMessage drops messages beyond that instead of blocking.
        tertiary = LinkedBlockingDeque<Message>(20)
        quaternary = vxa(this, 0.toByte())
    }

        // Picks the most recent message with the given code; on equal times the earlier one wins.
        @JvmStatic
        fun findLatestMessageWithWhat(what: Int, messages: ArrayList<*>): Message? {
            // Every element is cast to Message, so a non-Message element throws. When nothing
            // matches, the result is null.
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
        // offer never blocks. Once 20 messages are queued, a new one is logged and dropped.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size)
            return
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.")
    }

    fun sendQueuedMessages(what: Int) {
        val messages = ArrayList<Message>()
        (tertiary as LinkedBlockingDeque<Message>).drainTo(messages)
        val message = Message.obtain(null, what, 0, 0)
        messages.add(message)
        pu4.B(pd8.b(primary as CoroutineContext), null, null, jt7(this, messages, null, 27.toByte()), 3)
    }


// reportMotionEvent, readLcs, closeTarget, initTarget, collectXss: copy of a Google ads SDK wrapper around a reflectively loaded program (he, lcs, close, init, xss; errors 2001-2007, timings 3001/3003)
    // Hands the touch event to the wrapped program through reflection.
    @Synchronized
    @Throws(erf::class)
    fun reportMotionEvent(event: MotionEvent?) {
        // All calls into the target are synchronized on this holder, so they never overlap. "he"
        // receives one map: "t" is a fresh Throwable holding the caller's stack, "aid" is null and
        // "evt" is the event. Any failure, including a null target or a missing method, becomes
        // erf 2005, and success records its timing under 3003.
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
            throw erf(2005, e)
        }
    }

    @Synchronized
    @Throws(erf::class)
    fun readLcs(): Int {
        try {
            val target = primary!!
            // Failures become erf 2006, and no timing is recorded.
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
            // The call is timed under 3001, and failures become erf 2003.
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
            // Failures become erf 2001. The target's Boolean is returned as is.
            return target.javaClass.getDeclaredMethod("init").invoke(target) as Boolean
        } catch (e: Exception) {
            throw erf(2001, e)
        }
    }

    @Synchronized
    fun collectXss(map: HashMap<*, *>?): ByteArray? {
        val start = System.currentTimeMillis()
        try {
            val target = primary!!
            // Unlike the other target calls this one never throws. A failure is recorded under
            // 2007 with the elapsed time and null is returned. The first map argument is always
            // null.
            return target.javaClass.getDeclaredMethod("xss", Map::class.java, Map::class.java)
                .invoke(target, null, map) as ByteArray?
        } catch (e: Exception) {
            (quaternary as ConfigurableHelper).recordError(2007, System.currentTimeMillis() - start, e)
            return null
        }
    }

