/*
 * Bundles many unrelated roles in one class, chosen by the constructor that builds it. Each
 * constructor sets the kind byte and fills up to four untyped slots, primary through quaternary,
 * and each method casts those slots to the types its own constructor stored. A method called on an
 * instance built by another constructor fails with a ClassCastException or NullPointerException.
 * The roles include a user-info loader that starts a remote request while it is being built,
 * producer and masterbrand lookups over remote config, two strings and a set guarded by one lock,
 * a repository-backed item list updated optimistically, and a playback service that does nothing.
 */
package unnamed

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.util.Log

import com.quarator.gnl.userinfo.RetrofitUserInfoServiceInterface
import com.quarator.gnl.userinfo.UserInfoDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result
import unnamed.PlayerController.ListenerBus as Timestamp

class SharedComponentHolder : tn0, pf0, ecb, k63, wz6, g1e, yqe, bxf, MediaPlaybackController, ChildPlaybackService {

    /**
     * Set once by the constructor. toString reads it, and kind 5 means primary holds a Socket.
     */
    @JvmField
    val kind: Byte

    /**
     * Its type depends on the constructor: for example an h09 repository for kind 18, a String for
     * kind 11, the producer RemoteConfigFetcher for kind 13, and a ScreenBinding for the
     * suggestions-list holder.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * For kind 18 this is the mlb state holding the current item list, which loadItems, addItem
     * and removeItem replace as a whole.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * For kind 11 this is the ReentrantLock guarding primary, secondary and tertiary. For kind 18
     * it is the same object as tertiary.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Starts the user-info request inside the constructor, so the result can arrive after
     * construction returns. It flows from UserInfoCallback to UserInfoForwarder and then to
     * UserInfoCollector.
     */
    constructor(first: c43, second: d94, flags: UserInfoFeatureFlags, dependency: gu7, secondDependency: r51) {
        kind = 1
        primary = first
        secondary = second
        tertiary = ArrayList<Any?>()
        val userInfoHandler = UserInfoCollector(this, 4.toByte())
        // Unless the flag is exactly true (false, absent or not a Boolean), the handler gets a
        // fixed UserInfoModel result at once and no request is made.
        val enabled = (flags.e as FeatureFlagMap).a.get("userInfo") == true
        // Used when the URL has no query, so an empty string is encoded and nothing is appended to
        // the path.
        val empty = ""
        if (!enabled) {
            userInfoHandler.invoke(UserInfoModel("", "", false, true))
        } else {
            val url = URL("https://media.example/userinfo")
            val callback = UserInfoForwarder(userInfoHandler, 4.toByte())
            val baseUrl: String
            val path: String
            try {
                // Ends with "/", which Retrofit requires of a base URL. Any port in the URL is
                // dropped here.
                baseUrl = url.protocol + "://" + url.host + "/"
                val query = url.query
                val encodedQuery = URLEncoder.encode(query ?: empty, "UTF-8")
                // Removes one leading slash so the path is relative to baseUrl.
                val startIndex = if (url.path.startsWith("/")) 1 else 0
                path = url.path.substring(startIndex) + encodedQuery
            } catch (e: MalformedURLException) {
                return
            }
            val gsonBuilder = GsonBuilder()
            // Makes Gson build UserInfoModel through UserInfoDeserializer instead of its default
            // field mapping.
            gsonBuilder.registerTypeAdapter(UserInfoModel::class.java, UserInfoDeserializer())
            // enqueue runs the call asynchronously, and the callback receives the response later.
            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(RetrofitUserInfoServiceInterface::class.java).getUserInfo(path)
                .enqueue(UserInfoCallback(callback, 3.toByte()))
        }
    }

    /**
     * Same slots as the five-argument constructor but with fourth stored in quaternary. The
     * Boolean only gives this constructor a different signature.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Byte, unused: Boolean) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Leaves every slot null for the caller to fill, as initializeRemoteConfig does.
     */
    constructor(unused: Boolean, kind: Byte) {
        this.kind = kind
    }

    /**
     * tertiary and quaternary share one state object that starts as an empty list. secondary is
     * the channel that addItem and removeItem use, as a v21, to send failure events.
     */
    constructor(repository: h09) {
        kind = 18
        this.primary = repository
        secondary = q1a.d(0, 7, null)
        tertiary = nlb.a(emptyList<Nothing>())
        quaternary = tertiary
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Because the scope uses a SupervisorJob, a failing child does not cancel its siblings. Its
     * work runs on the IO dispatcher.
     */
    constructor(source: ucc) {
        kind = 4
        this.primary = source
        val job = SupervisorJob()
        val defaultContext: CoroutineDispatcher = Dispatchers.Default
        secondary = CoroutineScope(job.plus(Dispatchers.IO))
    }

    /**
     * quaternary keeps the view's Resources. isContextSupported reads only primary.
     */
    constructor(wrapper: FragmentWrapper) {
        kind = 15
        this.primary = wrapper
        val resources = wrapper.view.resources
        quaternary = resources
    }

    /**
     * Creates three separate buses, returned by l() for state, k() for metadata and q() for
     * progress.
     */
    constructor(context: Context) {
        kind = 10
        primary = ImageSizeProcessor(Objects.requireNonNull(context.resources))
        secondary = Timestamp(1.toByte())
        tertiary = Timestamp(1.toByte())
        quaternary = Timestamp(1.toByte())
        val initialState = PlaybackState.PLAYING
    }

    /**
     * Each object is stored twice: primary and tertiary hold the same bridge, and secondary and
     * quaternary hold the same fallback. currentResult relies on this.
     */
    constructor(source: TokenStore) {
        kind = 16
        val bridge = DelegatingAdapter2(source)
        val fallback = AccessTokenStateSource(source, 3.toByte())
        primary = bridge
        secondary = fallback
        tertiary = bridge
        quaternary = fallback
    }

    constructor(host: bh, callback: kf) {
        kind = 3
        val wrapper = hf5(host)
        primary = wrapper
        this.secondary = callback
        tertiary = ti3(an1.a)
        quaternary = vv8(5.toByte())
    }

    /**
     * Creates the lock before storing the values, and every reader of the three values takes this
     * lock.
     */
    constructor(first: String?, second: String?, values: Set<*>?) {
        kind = 11
        quaternary = ReentrantLock()
        this.primary = first
        this.secondary = second
        this.tertiary = values
    }

    /**
     * The timer of CacheEntryManager's shared cache, on the given clock: EntryCache keeps the next
     * check's deadline in quaternary. The original kind value is not shown (only toString reads it).
     */
    constructor(clock: TimeSource) {
        kind = 19
        primary = clock
    }

    companion object {

        /**
         * Written only by initializeRemoteConfig, and each call replaces the previous holder.
         */
        @JvmField
        var instance: SharedComponentHolder? = null

        @JvmStatic
        fun initializeRemoteConfig(config: HashMap<String, Any?>) {
            // Builds a kind-13 holder. primary becomes the producer fetcher and secondary the
            // masterbrand fetcher, which getProducerId and getMasterbrand read.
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
            // The listener and the fetcher point at each other, and the listener's primary is set
            // to true before the fetcher is configured.
            val producerListener = ConfigurableHelper(0.toByte())
            val producerFetcher = RemoteConfigFetcher()
            producerFetcher.listener = producerListener
            producerListener.secondary = producerFetcher
            producerListener.primary = true
            // With an empty config map, the producer fetcher gets the default host and the path
            // "producers.json". The masterbrand fetcher gets the same host and
            // "masterbrands.json".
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
            // The list holds both fetchers in this order, producer first.
            fetchers.add(producerFetcher)
            fetchers.add(masterbrandFetcher)
            // The holder is stored only after both fetchers are wired.
            instance = holder
        }

        @JvmStatic
        fun encodeToBase64(bytes: ByteArray?): String? {
            if (bytes == null) {
                return null
            }
            val builder = t5e.w()
            builder.d()
            t5e.z(builder.e as t5e)
            val value = i6g.H(0, bytes, bytes.size)
            builder.d()
            t5e.x(builder.e as t5e, value)
            return Base64.encodeToString((builder.c() as t5e).c(), 11)
        }
    }

    /**
     * For kind 16. When the bridge's F().j() is true, the result comes from the bridge stored in
     * tertiary. Otherwise it comes from the fallback's t(). Only ForcedSignOutException becomes a
     * Failure, and any other exception propagates to the caller.
     */
    fun currentResult(): Outcome {
        try {
            if ((primary as DelegatingAdapter2).F().j() as Boolean) {
                return (tertiary as DelegatingAdapter2).B()
            }
            return (secondary as AccessTokenStateSource).t()
        } catch (e: ForcedSignOutException) {
            return Failure(e)
        }
    }

    /**
     * Reads under the same lock that guards the other kind-11 values.
     */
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

    /**
     * Upper-cases the name with Locale.ROOT so the lookup does not depend on the device locale.
     * For example, "abc" looks up "ABC", and a stored "42" returns 42. A value that does not
     * parse, or a null value, throws NumberFormatException. That is a RuntimeException, so it is
     * logged and null is returned. Every miss returns null with its own log message.
     */
    fun getProducerId(name: String?): Int? {
        val fetcher = primary as RemoteConfigFetcher?
        val key = name?.uppercase(Locale.ROOT) ?: ""
        if (fetcher != null && !fetcher.isConfigEmpty()) {
            if (key.isNotEmpty() && fetcher.config.containsKey(key)) {
                try {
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

    /**
     * Same lookup as getProducerId, but it returns the stored string without parsing it. A null or
     * empty name gives an empty key and the "No masterbrand provided" message.
     */
    fun getMasterbrand(name: String?): String? {
        val fetcher = secondary as RemoteConfigFetcher?
        val key = name?.uppercase(Locale.ROOT) ?: ""
        if (fetcher != null && !fetcher.isConfigEmpty()) {
            if (key.isNotEmpty() && fetcher.config.containsKey(key)) {
                return fetcher.config.get(key) as String?
            }
            AnalyticsLog.log(
                if (key.isEmpty()) "No masterbrand provided, cannot perform lookup."
                else "Masterbrand: " + key + "  not found in remote config."
            )
            return null
        }
        AnalyticsLog.log("No masterbrand data found. Please fetch remote config.")
        return null
    }

    /**
     * On failure the list is left unchanged and no event is sent.
     */
    suspend fun loadItems(list: ArrayList<*>) {
        val repository = primary as h09
        val result = repository.u(list)
        if (result.isSuccess) {
            val items = result.getOrNull() as List<*>
            val state = tertiary as mlb
            // toSet keeps the first occurrence of each element in order, so [a, b, a] becomes [a,
            // b].
            state.m(items.toSet().toList())
        }
    }

    /**
     * Reads both texts during one hold of the lock, so they come from the same moment.
     */
    fun hasBothTexts(): Boolean {
        val lock = quaternary as ReentrantLock
        lock.lock()
        try {
            val first = primary as String?
            return !first.isNullOrEmpty() && !(secondary as String?).isNullOrEmpty()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns true if either check passes. checkSecondary runs only when checkPrimary returns
     * false.
     */
    fun isContextSupported(): Boolean {
        val view = (primary as FragmentWrapper).view
        val context = view.context
        if (!MiscUtils2.checkPrimary(context)) {
            val sameContext = view.context
            if (!MiscUtils2.checkSecondary(sameContext)) {
                return false
            }
        }
        return true
    }

    // Removes the item right away and puts it back if the repository call fails.
    suspend fun removeItem(item: gfd) {
        val state = tertiary as mlb
        // minus removes only the first equal element, so [a, b, a] becomes [b, a]. A failed
        // rollback appends the item, giving [b, a, a], so the order can change.
        state.n(null, (state.value as List<*>).minus(item))
        val repository = primary as h09
        val result = repository.C()
        if (result.exceptionOrNull() == null) {
            return
        }
        state.n(null, (state.value as Collection<*>).plus(item))
        val events: dta = secondary as v21
        // The failure is reported only after the list has been restored.
        events.b(ifd.a)
    }

    override fun a(str: String?, str2: String?) {}

    override fun b(j: Long, timeValue: Long?) {}

    override fun c(event: ForegroundReason, state: PlaybackState, error: IllegalStateException) {}

    /**
     * Returns the ImageSizeProcessor that the kind-10 constructor built from the context's
     * resources.
     */
    override fun d(): ImageSizeProcessor {
        return primary as ImageSizeProcessor
    }

    override fun e(event: ForegroundReason) {}

    /**
     * Decodes the body as UTF-8 and serializes its "tokens" object back to a string. It then
     * passes that string and the parsed body to the client, together with the secondary and
     * tertiary slots. The continuation resumes with success only when the client's result has no
     * exception. A failed result, or any exception such as a missing "tokens" key, resumes it with
     * a new, empty Exception, so the original cause is not passed on.
     */
    override fun f(response: ao0) {
        val client = primary as m87?
        val continuation = quaternary as CancellableContinuation<Unit>?
        try {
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

    override fun h(str: String?) {}

    override fun k(): Timestamp {
        return tertiary as Timestamp
    }

    override fun l(): Timestamp {
        return secondary as Timestamp
    }

    /**
     * Always STOPPED, whatever calls came before.
     */
    override fun o(): PlaybackState {
        return PlaybackState.STOPPED
    }

    override fun p(z: Boolean) {}

    override fun pause() {}

    override fun q(): Timestamp {
        return quaternary as Timestamp
    }

    override fun r() {}

    override fun s(event: ForegroundReason) {
        val playingEvent = ForegroundReason.PAGE_PLAYING_EVENT
    }

    override fun stop() {}

    /**
     * Sends an item event on the list's event channel (removeItem and addItem: `events.b(..)`, the
     * channel's send under its shrunk name). Declared in the class so that other files' `.b(..)`
     * calls do not bind to it.
     */
    private suspend fun dta.b(event: Any?) = send(event)

    /**
     * Only kind 5 gets a custom string, the Socket's own. Every other kind uses the default Object
     * string.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            5 -> {
                return (primary as Socket).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Wraps this holder and the value in a um task and runs it through the vv8 runner that the
     * kind-3 constructor stores in quaternary.
     */
    override suspend fun u(value: String): Result<Any?> {
        val runner = quaternary as vv8
        return runner.h(um(this, value, null, 3.toByte())) as Result<Any?>
    }

    override fun v(event: es6?) {}

    /*
     * The kind-10 playback service under the playback router's forms (Player2: the router's media
     * controller and child services are such services), each the short form above that it is:
     * it does nothing, reports STOPPED, and its buses never report.
     */

    override fun setHeader(name: String, value: String) = a(name, value)

    override fun updatePosition(position: Long, duration: Long?) = b(position, duration)

    override fun setPosition(position: Long, duration: Long?) = b(position, duration)

    override fun reportError(event: ForegroundReason, state: PlaybackState, error: IllegalStateException) = c(event, state, error)

    override fun prepare(event: ForegroundReason) = e(event)

    override fun setUrl(url: String) = h(url)

    override fun metadataEvents(): Timestamp = k()

    override fun stateEvents(): Timestamp = l()

    override fun progressEvents(): Timestamp = q()

    override fun state(): PlaybackState = o()

    override fun getState(): PlaybackState = o()

    /**
     * Built from o(), so it is always STOPPED with null as the second value.
     */
    override fun snapshot(): PlayerController.Playback = PlayerController.Playback(o(), null)

    override fun setLooping(looping: Boolean) = p(looping)

    override fun start() = r()

    override fun play(event: ForegroundReason) = s(event)

    override fun setListener(listener: PlaybackListener?) {}

    override fun setListener(listener: MultiTypeHolder?) {}

    /** It drives no player and has no sessions. */
    override fun getController(): PlayerController? = null

    override fun getCurrentSession(): ToggleControl? = null

    override fun getNextSession(): ToggleControl? = null

    override fun getSessionInfo(): ToggleControl? = null

    override fun load(mediaSource: MediaSource) {}

    override fun prepare(mediaSource: MediaSource) {}

    override fun onError(mediaSource: MediaSource, playbackState: PlaybackState, exception: IllegalStateException) {}

    // Adds the item right away and takes it out again if the repository call fails.
    suspend fun addItem(item: gfd) {
        val state = tertiary as mlb
        // plus appends the item, so [a] becomes [a, a]. A rollback with minus removes the first
        // equal element, giving [a] again.
        state.n(null, (state.value as List<*>).plus(item))
        val repository = primary as h09
        val result = repository.a()
        if (result.exceptionOrNull() == null) {
            return
        }
        state.n(null, (state.value as Iterable<*>).minus(item))
        val events: dta = secondary as v21
        // The failure is reported only after the item has been removed again.
        events.b(hfd.a)
    }

    /**
     * Requires both texts on this instance to be non-null, because !! throws otherwise. The two
     * texts are compared first, then the sets. Set equality ignores element order.
     */
    fun sameContents(other: SharedComponentHolder): Boolean {
        val same: Boolean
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


    /*
     * The edit-topics suggestions list's holder (SuggestionsController: primary its ScreenBinding,
     * secondary its FeedAdapter, tertiary the tap handler, SwitchingFunction1 kind 22, that kind 23
     * hands each tap on to), under the names the two read.
     */
    val binding: Any?
        get() = primary

    val onUpdate: Any?
        get() = tertiary

    /**
     * Comes from the binding's root view, so it needs the ScreenBinding from the suggestions-list
     * holder in primary.
     */
    val resources: Any
        get() = (primary as ScreenBinding).root.resources

    /**
     * False while the root view is detached from a window, for example before it is first attached
     * or after it is removed.
     */
    fun isAttached(): Boolean = (primary as ScreenBinding).root.isAttachedToWindow

    /** Whether the device is on a network (the list then moves its rows without item animations). */
    fun hasConnectivity(): Boolean =
        ((primary as ScreenBinding).root.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}
