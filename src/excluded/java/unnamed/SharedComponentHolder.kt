package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.util.Log

import com.quarator.gnl.userinfo.RetrofitUserInfoServiceInterface
import com.quarator.gnl.userinfo.UserInfoDeserializer
import com.google.gson.Gson
import com.welredor.android.common.room.WelredorDb_Impl
import com.welredor.android.internal.errorreporting.api.ErrorsApi

import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.Socket
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.DataFormatException
import java.util.zip.Inflater

import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.CancellableContinuation as fc1
import kotlin.Result

/**
 * Holds four untyped slots whose meaning depends on the constructor used. Each constructor records
 * its own kind, and methods cast the slots to the types that constructor stored, so a method
 * called on a holder built by another constructor usually throws ClassCastException.
 */
class SharedComponentHolder : tn0, pf0, ecb, k63, f89<Any?>, wz6, g1e, yqe, bxf {

    /**
     * Set once by every constructor. Only toString branches on it.
     */
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    constructor(first: c43, second: d94, flags: jw7, dependency: gu7, secondDependency: r51) {
        kind = 1
        primary = first
        secondary = second
        tertiary = ArrayList<Any?>()
        val userInfoHandler = a2(this, 4.toByte())
        // Unless the flag is exactly true (false, absent or not a Boolean), the handler gets a
        // fixed n1d result at once and no request is made.
        val enabled = (flags.e as h34).a.get("userInfo") == true
        val empty = ""
        if (!enabled) {
            userInfoHandler.invoke(n1d("", "", false, true))
        } else {
            val url = URL("https://media.example/userinfo")
            val callback = u7c(userInfoHandler, 4.toByte())
            val baseUrl: String
            val path: String
            try {
                // Retrofit rejects a base URL that does not end in '/', hence the trailing slash.
                baseUrl = url.protocol + "://" + url.host + "/"
                val query = url.query
                val encodedQuery = URLEncoder.encode(query ?: empty, "UTF-8")
                // The leading '/' is dropped so the path resolves under the base URL, and the
                // URL-encoded query is appended to it directly. The URL above has no query, so the
                // empty string is encoded and the path is just "userinfo".
                val startIndex = if (url.path.startsWith("/")) 1 else 0
                path = url.path.substring(startIndex) + encodedQuery
            } catch (e: MalformedURLException) {
                // A malformed URL ends the constructor with no request sent. The first three slots
                // are already set by then.
                return
            }
            val gsonBuilder = vx4()
            gsonBuilder.c(m1d::class.java, UserInfoDeserializer())
            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(Gson(gsonBuilder)))
                .build().create(RetrofitUserInfoServiceInterface::class.java).getUserInfo(path)
                .enqueue(ui9(callback, 3.toByte()))
        }
    }

    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Byte, unused: Boolean) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    constructor(unused: Boolean, kind: Byte) {
        this.kind = kind
    }

    constructor(kind: Byte) {
        this.kind = kind
        // Kind 25 gets empty registries: primary and tertiary hold serializers, secondary and
        // quaternary parsers, as the register methods use them. Any other kind gets two ogf
        // buffers and the kj8 state that x decodes with.
        when (kind.toInt()) {
            else -> {
                primary = ogf()
                secondary = ogf()
                tertiary = kj8(1.toByte())
                return
            }
        }
    }

    constructor(repository: h09) {
        kind = 18
        this.primary = repository
        secondary = q1a.d(0, 7, null)
        tertiary = nlb.a(rk3.d)
        // quaternary and tertiary refer to the same object.
        quaternary = tertiary
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    constructor(source: ucc) {
        kind = 4
        this.primary = source
        val job = bi9.d()
        val defaultContext: rv2 = r73.a
        secondary = pd8.b(job.plus(rt2.i))
    }

    constructor(wrapper: FragmentWrapper) {
        kind = 15
        this.primary = wrapper
        val resources = wrapper.view.resources
        quaternary = resources
    }

    constructor(context: Context) {
        kind = 10
        primary = ImageSizeProcessor(Objects.requireNonNull(context.resources))
        secondary = Timestamp(1.toByte())
        tertiary = Timestamp(1.toByte())
        quaternary = Timestamp(1.toByte())
        val initialState = vz6.PLAYING
    }

    constructor(source: xx4) {
        kind = 16
        val bridge = xgd(source)
        val fallback = x1a(source, 3.toByte())
        // tertiary repeats primary and quaternary repeats secondary. currentResult reads both
        // pairs.
        primary = bridge
        secondary = fallback
        tertiary = bridge
        quaternary = fallback
    }

    constructor(dao: cp3, errorsApi: ErrorsApi, scheduler: op7, logger: cp6) {
        kind = 7
        this.primary = dao
        this.secondary = errorsApi
        this.tertiary = scheduler
        this.quaternary = logger
    }

    constructor(host: bh, callback: kf) {
        kind = 3
        val wrapper = hf5(host)
        primary = wrapper
        this.secondary = callback
        tertiary = ti3(an1.a)
        quaternary = vv8(5.toByte())
    }

    constructor(first: String?, second: String?, values: Set<*>?) {
        kind = 11
        // This lock guards reads of the three values in readPrimaryText, readSecondaryText,
        // hasBothTexts and sameContents.
        quaternary = ReentrantLock()
        this.primary = first
        this.secondary = second
        this.tertiary = values
    }

    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 5
        this.primary = socket
        secondary = AtomicInteger()
        tertiary = dw2(this)
        quaternary = cw2(this)
    }

    /**
     * quaternary starts null. getDiskCache opens the cache in this directory on first use.
     */
    constructor(directory: File) {
        kind = 6
        tertiary = ql2(7.toByte())
        this.secondary = directory
        primary = qs2(14.toByte())
    }

    constructor(source: rn5, settings: nrc, tracker: x56) {
        kind = 9
        this.primary = source
        this.secondary = settings
        this.tertiary = tracker
        quaternary = cp3(this, settings)
    }

    constructor(entry: vjc, written: BooleanArray) {
        this.kind = 12
        this.primary = entry
        this.secondary = written
        val size = entry.d
        // Both flag arrays have one slot per entry.d. secondary is the array passed in.
        tertiary = BooleanArray(size)
        quaternary = BooleanArray(size)
    }

    companion object {

        @JvmField
        var instance: SharedComponentHolder? = null

        @JvmStatic
        fun initializeRemoteConfig(config: HashMap<String, Any?>) {
            // Every call builds and publishes a new holder, replacing any earlier instance. The
            // producer and masterbrand fetchers go in primary and secondary, and both go in the
            // quaternary list.
            val holder = SharedComponentHolder(false, 13.toByte())
            holder.tertiary = Executors.newSingleThreadScheduledExecutor()
            val fetchers = ArrayList<Any?>()
            holder.quaternary = fetchers
            // Each setting falls back to its built-in default when it is null or empty
            // for it. A non-String value throws ClassCastException.
            var baseUrl = config["remote_config_url"] as String?
            if (baseUrl.isNullOrEmpty()) {
                baseUrl = "https://analytics-files.media.example/analytics-remote-config/"
            }
            val producerFile = config["producer_config_filename"] as String?
            val producerPath = if (producerFile.isNullOrEmpty()) "producers.json" else producerFile
            val masterbrandFile = config["masterbrand_config_filename"] as String?
            val masterbrandPath = if (masterbrandFile.isNullOrEmpty()) "masterbrands.json" else masterbrandFile
            val producerListener = ConfigurableHelper(0.toByte())
            val producerFetcher = RemoteConfigFetcher()
            producerFetcher.listener = producerListener
            // Listener and fetcher reference each other. Both fetchers share one base URL and
            // differ only in path.
            producerListener.secondary = producerFetcher
            producerListener.primary = true
            producerFetcher.host = baseUrl
            producerFetcher.path = producerPath
            holder.primary = producerFetcher
            val masterbrandListener = ConfigurableHelper(0.toByte())
            val masterbrandFetcher = RemoteConfigFetcher()
            masterbrandFetcher.listener = masterbrandListener
            masterbrandListener.secondary = masterbrandFetcher
            masterbrandListener.primary = true
            masterbrandFetcher.host = baseUrl
            masterbrandFetcher.path = masterbrandPath
            holder.secondary = masterbrandFetcher
            fetchers.add(producerFetcher)
            fetchers.add(masterbrandFetcher)
            instance = holder
        }

        @JvmStatic
        fun encodeToBase64(bytes: ByteArray?): String? {
            // Null input gives null, not an encoding of an empty value.
            if (bytes == null) {
                return null
            }
            val builder = t5e.w()
            builder.d()
            t5e.z(builder.e as t5e)
            val value = i6g.H(0, bytes, bytes.size)
            builder.d()
            t5e.x(builder.e as t5e, value)
            // Flags 11 are URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1): the output uses '-' and
            // '_', has no line breaks and no trailing '='.
            return Base64.encodeToString((builder.c() as t5e).c(), 11)
        }

        @JvmStatic
        fun sendNoAdsFallback(context: Context, flow: String?) {
            val bundle = Bundle()
            bundle.putString("action", "no_ads_fallback")
            bundle.putString("flow", flow)
            val settings = n8e.f
            val logger = settings.a
            val id = settings.d.d
            blf.m(context, id, bundle, yce(logger))
        }
    }

    fun currentResult(): gs9 {
        try {
            if ((primary as xgd).F().j() as Boolean) {
                return (tertiary as xgd).B()
            }
            return (secondary as x1a).t()
        } catch (e: fpb) {
            return ipb(e)
        }
    }

    fun readSecondaryText(): String? {
        val lock = quaternary as ReentrantLock
        lock.lock()
        try {
            return secondary as String?
        } finally {
            lock.unlock()
        }
    }

    fun readPrimaryText(): String? {
        val lock = quaternary as ReentrantLock
        lock.lock()
        try {
            return primary as String?
        } finally {
            lock.unlock()
        }
    }

    @Synchronized
    @Throws(IOException::class)
    fun getDiskCache(): y63 {
        // The cache is opened lazily under the instance lock, so concurrent callers share one
        // cache. If opening throws IOException the slot stays null and the next call tries again.
        var cache = quaternary as y63?
        if (cache == null) {
            cache = y63.o(secondary as File)
            quaternary = cache
        }
        return cache
    }

    fun getProducerId(name: String?): Int? {
        val fetcher = primary as RemoteConfigFetcher?
        val key = name?.uppercase(Locale.ROOT) ?: ""
        if (fetcher != null && !fetcher.isConfigEmpty()) {
            if (key.isNotEmpty() && fetcher.config.containsKey(key)) {
                try {
                    // A null or non-numeric value throws NumberFormatException, a
                    // RuntimeException, so it is logged and gives null.
                    return Integer.parseInt(fetcher.config.get(key) as String?)
                } catch (e: RuntimeException) {
                    AnalyticsLog.log("Error occurred while trying to parse producer ID for " + name)
                    return null
                }
            }
            AnalyticsLog.log("Producer not found in remote config.")
            return null
        }
        AnalyticsLog.log("No producer data found. Please fetch remote config.")
        return null
    }

    fun getMasterbrand(name: String?): String? {
        val fetcher = secondary as RemoteConfigFetcher?
        val key = name?.uppercase(Locale.ROOT) ?: ""
        if (fetcher != null && !fetcher.isConfigEmpty()) {
            if (key.isNotEmpty() && fetcher.config.containsKey(key)) {
                return fetcher.config.get(key) as String?
            }
            // An empty name and an unknown name log different messages. Both return null.
            AnalyticsLog.log(
                if (key.isEmpty()) "No masterbrand provided, cannot perform lookup."
                else "Masterbrand: " + key + "  not found in remote config."
            )
            return null
        }
        AnalyticsLog.log("No masterbrand data found. Please fetch remote config.")
        return null
    }

    suspend fun loadItems(list: ArrayList<*>) {
        val repository = primary as h09
        val result = repository.u(list)
        // On failure the state keeps its previous list.
        if (result.isSuccess) {
            val items = result.getOrNull() as List<*>
            val state = tertiary as mlb
            // toSet drops duplicates but keeps first-seen order before the list is published.
            state.m(items.toSet().toList())
        }
    }

    fun hasBothTexts(): Boolean {
        val lock = quaternary as ReentrantLock
        lock.lock()
        try {
            // Both values are read under one hold of the lock, so they come from the same moment.
            val first = primary as String?
            return !first.isNullOrEmpty() && !(secondary as String?).isNullOrEmpty()
        } finally {
            lock.unlock()
        }
    }

    fun isContextSupported(): Boolean {
        val view = (primary as FragmentWrapper).view
        val context = view.context
        // The context is supported if either check accepts it. The second check runs only when the
        // first fails.
        if (!MiscUtils2.checkPrimary(context)) {
            val sameContext = view.context
            if (!MiscUtils2.checkSecondary(sameContext)) {
                return false
            }
        }
        return true
    }

    suspend fun observeUnpublishedErrors() {
        try {
            val dao = primary as cp3
            val query = t1a.a(0, "\n        SELECT * FROM errors\n        WHERE isPublished = 0\n        ")
            val database = dao.d as WelredorDb_Impl
            val tables = arrayOf("errors")
            val mapper = bp3(dao, query, 1.toByte())
            val errors = vc1.p(database, true, tables, iy0(mapper, 10.toByte()))
            val logger = quaternary as cp6
            val onError = i9(8.toByte(), null, logger)
            val onEach = mf(this, 7.toByte())
            val collector = ub4(onEach, onError, 1.toByte())
            errors.a(p9(collector, 19.toByte()))
        } catch (e: Exception) {
            // Cancellation ends without a log, and other failures are logged under the Welredor
            // tag. Neither is rethrown.
            if (e !is CancellationException) {
                ep6.a(6, "Welredor", e, aj.H)
            }
        }
    }

    // Removes the item right away and puts it back if the repository call fails.
    suspend fun removeItem(item: gfd) {
        val state = tertiary as mlb
        // minus removes only the first equal element. On failure the item is added back at the
        // end, so its position can change, and ifd.a is sent on the event channel.
        state.n(null, (state.value as List<*>).minus(item))
        val repository = primary as h09
        val result = repository.C()
        if (result.exceptionOrNull() == null) {
            return
        }
        state.n(null, (state.value as Collection<*>).plus(item))
        val events: dta = secondary as v21
        events.b(ifd.a)
    }

    override fun a(str: String?, str2: String?) {}

    override fun b(j: Long, timeValue: Long?) {}

    override fun c(event: uwa, state: vz6, error: IllegalStateException) {}

    override fun d(): ImageSizeProcessor {
        return primary as ImageSizeProcessor
    }

    override fun e(event: uwa) {}

    override fun f(response: ao0) {
        val client = primary as m87?
        val continuation = quaternary as fc1<Unit>?
        try {
            // A missing "tokens" object, a JSON error or a failing v call all resume the
            // continuation with a bare Exception. Success resumes it with Unit.
            val body = String(response.a, Charsets.UTF_8)
            val tokens = JSONObject(body).getJSONObject("tokens").toString()
            if (client!!.v(m87.r(tokens), fc9.l(body), secondary as jg0, tertiary as String?).exceptionOrNull() != null) {
                continuation!!.resumeWith(Result.failure(Exception()))
                return
            }
            continuation!!.resumeWith(Result.success(Unit))
            return
        } catch (e: Exception) {
            continuation!!.resumeWith(Result.failure(Exception()))
            return
        }
    }

    override fun g(key: nx5): File? {
        // Lookups use the key mapped by qs2.h, not the key itself. Log level 2 is VERBOSE and 5 is
        // WARN.
        val safeKey = (primary as qs2).h(key)
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Log.v("DiskLruCacheWrapper", "Get: Obtained: " + safeKey + " for for Key: " + key)
        }
        try {
            val value = getDiskCache().t(safeKey)
            if (value != null) {
                val files = value.i as Array<File>?
                if (files != null) {
                    return files[0]
                }
                // With no file array, the path is rebuilt as <directory>/<name>.0.
                return File((value.t as y63).d, (value.e as String) + ".0")
            }
        } catch (e: IOException) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e)
            }
        }
        return null
    }

    override fun get(): Any? {
        val first = (primary as ev4).e as f64
        val second = (secondary as f89<*>).get() as fya
        val context = (tertiary as ev4).e as CoroutineContext
        val fourth = (quaternary as f89<*>).get() as xxa
        // A new SessionScopeLazy is built on every call from the providers' current values.
        return SessionScopeLazy(first, second, context, fourth)
    }

    override fun h(str: String?) {}

    override fun i(value: Any?) {
        val engine: sie = value as hje
        bdf.a("callJs > getEngine: Promise fulfilled")
        val argument = secondary
        val result = tertiary as wqe
        val call = quaternary as oje
        val owner = primary as zie
        try {
            val adsConfig: cig = xig.z.c
            val id = UUID.randomUUID().toString()
            // The handler is stored under a fresh UUID before engine.m sends a payload carrying
            // the same id.
            che.o.a(id, nje(call, owner, result))
            val payload = JSONObject()
            payload.put("id", id)
            payload.put("args", (call.d as kje).j(argument))
            engine.m(call.b as String, payload)
            return
        } catch (e: Exception) {
            // On failure the result receives the exception, and owner.J() runs even if that
            // reporting throws.
            try {
                result.b(e)
                bdf.h("Unable to invokeJavascript", e)
            } finally {
                owner.J()
            }
            return
        }
    }

    override fun j(value: Any?) {
        val loader = quaternary as llf
        val ad: kze = value as mye
        synchronized(loader) {
            val current = quaternary as llf
            if (current.m) {
                current.c()
            }
            // When wde.c is on and a reporter is present, the event goes through the reporter.
            // Otherwise it goes straight to the loader's sink.
            val reporter = if (wde.c.e() as Boolean) primary as nof? else null
            if (reporter != null) {
                reporter.g(ad.a.b)
                reporter.e(ad.f.d)
                val event = secondary as iof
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

    override fun k(): Timestamp {
        return tertiary as Timestamp
    }

    override fun l(): Timestamp {
        return secondary as Timestamp
    }

    override fun m(): vcb {
        return tertiary as dw2
    }

    override fun n(error: Throwable) {
        val adError = v89.I(error, ((tertiary as yve).L.zzb() as b0f).l)
        val loader = quaternary as llf
        // The error is stored on the loader before its lock is taken.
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
                event.O(active.n)
                event.g(error)
                event.j(false)
                sink.b(event.q())
            }
        }
    }

    override fun o(): vz6 {
        // Always reports STOPPED, whatever calls came before.
        return vz6.STOPPED
    }

    override fun p(z: Boolean) {}

    override fun pause() {}

    override fun q(): Timestamp {
        return quaternary as Timestamp
    }

    override fun r() {}

    override fun s(event: uwa) {
        val playingEvent = uwa.PAGE_PLAYING_EVENT
    }

    override fun stop() {}

    override fun t(): e7b {
        return quaternary as cw2
    }

    override fun toString(): String {
        when (kind.toInt()) {
            // A socket holder prints as its socket.
            5 -> {
                return (primary as Socket).toString()
            }
            else -> return super.toString()
        }
    }

    override suspend fun u(value: String): Result<Any?> {
        val runner = quaternary as vv8
        return runner.h(um(this, value, null, 3.toByte())) as Result<Any?>
    }

    override fun v(event: es6?) {}

    override fun w(key: nx5, writer: ks3) {
        val safeKey = (primary as qs2).h(key)
        val locker = tertiary as ql2
        // This is a per-key lock with a use count. A free m63 is taken from the pool or created,
        // and J0 in finally releases it, so puts for one key run one at a time while other keys
        // proceed.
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
        writeLock.a.lock()
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Log.v("DiskLruCacheWrapper", "Put: Obtained: " + safeKey + " for for Key: " + key)
            }
            val editor: ConfigurableHelper
            try {
                val cache = getDiskCache()
                // An existing entry is kept. Nothing is overwritten.
                if (cache.t(safeKey) != null) {
                    return
                }
                editor = cache.m(safeKey) ?: throw IllegalStateException("Had two simultaneous puts for: " + safeKey)
                try {
                    val file = editor.targetFile()
                    if ((writer.d as kl3).B(writer.e, file, writer.i as v68)) {
                        (editor.quaternary as y63).i(editor, true)
                        // editor.primary marks a commit. On any throw, an uncommitted edit is
                        // aborted before the exception is rethrown.
                        editor.primary = true
                    }
                } catch (e: Throwable) {
                    if (!editor.primary) {
                        try {
                            editor.abort()
                        } catch (ignored: IOException) {
                        }
                    }
                    throw e
                }
                if (editor.primary) {
                    return
                }
            } catch (e: IOException) {
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e)
                }
                // Cache IOExceptions are logged and swallowed, and the key lock is still released
                // in finally.
                return
            }
            // Reached when the writer reports false, so the edit is aborted. Abort errors are
            // ignored.
            try {
                editor.abort()
            } catch (ignored: IOException) {
            }
        } finally {
            (tertiary as ql2).J0(safeKey)
        }
    }

    override fun x(data: ByteArray, offset: Int, length: Int, consumer: ie1) {
        val state = tertiary as kj8
        val palette = state.a
        val bitmapData = state.i as ogf
        val inflatedBuffer = secondary as ogf
        val buffer = primary as ogf
        buffer.g(offset + length, data)
        buffer.i(offset)
        // A leading 0x78 byte marks a zlib-compressed payload.
        if (buffer.m() > 0 && (buffer.a[buffer.b].toInt() and 0xff) == 120) {
            // One Inflater is created and reused. The reset in finally prepares it for the next
            // payload.
            var inflater = quaternary as Inflater?
            if (inflater == null) {
                inflater = Inflater()
                quaternary = inflater
            }
            val sdkValue = kjf.a
            var inflated = false
            if (buffer.m() > 0) {
                // When the output space is smaller than the input it starts at twice the input
                // size, and it doubles whenever it fills. For example, 1000 input bytes give 2000,
                // then 4000 if needed.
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
                            outputSize += inflater.inflate(output, outputSize, output.size - outputSize)
                            if (inflater.finished()) {
                                inflatedBuffer.h(outputSize)
                                inflated = true
                                break
                            }
                            // Truncated input, a preset dictionary or a DataFormatException leaves
                            // inflated false, and the original bytes are parsed as they are.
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
                    inflater.reset()
                }
            }
            // Only a complete stream replaces the buffer contents.
            if (inflated) {
                val output = inflatedBuffer.a
                buffer.g(inflatedBuffer.c, output)
            }
        }
        // State is cleared at the start of each call, so nothing carries over from an earlier
        // payload.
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
            val nextSectionPosition = buffer.b + sectionLength
            var cue: d3f? = null
            // When a section's declared length passes the buffer's limit, the position moves to
            // that limit and no cue is made for it.
            if (nextSectionPosition > limit) {
                buffer.i(limit)
            } else {
                // Type 128 completes a set and may emit a cue. Types 20, 21 and 22 fill in the
                // palette, the bitmap, and the size and position. Other types are skipped by
                // jumping to the next section.
                if (sectionType != 128) {
                    when (sectionType) {
                        // A valid palette section is 2 header bytes plus 5 bytes per entry, so a
                        // length of 12 holds 2 entries.
                        20 -> if (sectionLength % 5 == 2) {
                            // Palette entries are stored as Y, Cr, Cb and alpha.
                            buffer.j(2)
                            // The palette is cleared first, so entries this section does not set
                            // are 0, which is fully transparent.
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
                                // This is full-range BT.601 YCbCr to RGB, with each channel
                                // clamped to 0..255. Y=100 and Cr=228 give red 1.402*100+100 =
                                // 240. Y=Cr=Cb=128 with alpha 255 gives 0xFF808080.
                                val red = Math.max(0, Math.min((1.402 * cr + y).toInt(), 255)) shl 16
                                val cb = (chromaBlue - 128).toDouble()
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
                            // A set high bit marks the first fragment, which carries the total
                            // length, width and height. Later fragments only append bytes.
                            val isFirstFragment = 0x80 and buffer.s()
                            var remaining = sectionLength - 4
                            if (isFirstFragment != 0) {
                                if (remaining < 7) {
                                    return@run
                                }
                                var totalLength = buffer.u()
                                if (totalLength < 4) {
                                    return@run
                                }
                                state.g = buffer.w()
                                state.h = buffer.w()
                                // The total length includes the 4 bytes of width and height, which
                                // are not bitmap data.
                                totalLength -= 4
                                bitmapData.f(totalLength)
                                // 11 is the 4 bytes before the flag plus the 7 bytes of
                                // first-fragment header.
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.b
                            val dataLimit = bitmapData.c
                            if (position < dataLimit && remaining > 0) {
                                // The copy is capped at the space left in bitmapData, so bytes
                                // beyond the declared total are dropped.
                                val count = Math.min(remaining, dataLimit - position)
                                buffer.e(position, bitmapData.a, count)
                                bitmapData.i(position + count)
                            }
                        }
                        22 -> if (sectionLength >= 19) {
                            // The section needs 19 bytes: plane width and height, 11 skipped
                            // bytes, then the x and y position.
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
                    // A cue is built only when all sizes are non-zero, every bitmap byte has
                    // arrived and a palette was read.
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
                            // A non-zero byte is one pixel of that palette color. A 0 starts an
                            // escape. A flag byte of 0 paints nothing, the low 6 bits give the run
                            // length, 0x40 adds a second length byte, and 0x80 means a color byte
                            // follows (otherwise palette[0] is used). For example, 00 83 07 paints
                            // 3 pixels of palette[7], and 00 45 10 paints (5 shl 8) or 0x10 = 1296
                            // pixels of palette[0].
                            if (colorIndex != 0) {
                                nextIndex = index + 1
                                pixels[index] = palette[colorIndex]
                            } else {
                                val flags = bitmapData.s()
                                if (flags == 0) {
                                    continue
                                }
                                var runLength = flags and 0x3f
                                if ((flags and 0x40) != 0) {
                                    runLength = (runLength shl 8) or bitmapData.s()
                                }
                                val color = if ((flags and 0x80) == 0) palette[0] else palette[bitmapData.s()]
                                // Runs are clipped at pixelCount.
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
                        // Position and size become fractions of the plane. On 1920x1080, a 960x120
                        // object at (480, 900) gives position 0.25, line about 0.833, width 0.5
                        // and height about 0.111.
                        val widthFraction = state.g / planeWidth
                        val heightFraction = state.h / planeHeight
                        cue = d3f(
                            null, null, null, bitmap, vertical / planeHeight, 0, 0, horizontal / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, Int.MIN_VALUE, 0.0f
                        )
                    } else {
                        cue = null
                    }
                    // State is reset after every end section, whether or not a cue was built, so
                    // the next set starts empty.
                    state.c = 0
                    state.d = 0
                    state.e = 0
                    state.f = 0
                    state.g = 0
                    state.h = 0
                    bitmapData.f(0)
                    state.b = false
                }
                // Parsing always continues at the end the header declared, even if the handler
                // read less.
                buffer.i(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        consumer.i(w0e(cues, -9223372036854775807L, -9223372036854775807L))
    }

    // Adds the item right away and takes it out again if the repository call fails.
    suspend fun addItem(item: gfd) {
        val state = tertiary as mlb
        // plus appends at the end. On rollback, minus removes the first equal element and hfd.a is
        // sent.
        state.n(null, (state.value as List<*>).plus(item))
        val repository = primary as h09
        val result = repository.a()
        if (result.exceptionOrNull() == null) {
            return
        }
        state.n(null, (state.value as Iterable<*>).minus(item))
        val events: dta = secondary as v21
        events.b(hfd.a)
    }

    fun sameContents(other: SharedComponentHolder): Boolean {
        val same: Boolean
        // The texts are compared first, and the sets are read only if both texts match. The !!
        // throws when this holder's texts are null.
        if (readSecondaryText()!! == other.readSecondaryText() && readPrimaryText()!! == other.readPrimaryText()) {
            val lock = quaternary as ReentrantLock
            lock.lock()
            val values: Set<*>?
            try {
                values = tertiary as Set<*>?
            } finally {
                lock.unlock()
            }
            same = values!! == (other.tertiary as Set<*>?)
        } else {
            same = false
        }
        return same
    }

    override fun zzb() {}
}
