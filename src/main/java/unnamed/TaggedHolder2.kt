/*
 * A multi-role holder where the kind byte records which constructor filled the generic slots first
 * to fifth, and each method casts those slots back to the types its role stored there. Panel roles
 * (kind 10) keep a PanelBinding in third and drive its header, switch row, drawer and resources.
 * Preference roles (kind 18) read the stores in third and fourth against the ConfigHolder in first
 * to pick the start, home and current URLs. The get override builds a SyncRepository from four
 * InstanceHolders, and resolveProperties folds event properties into one map with RxJava. A method
 * called on a holder of a kind whose slots hold other types fails at its first cast, so callers
 * must match each method to the kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.util.Base64
import android.util.JsonWriter
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welredor.android.EventProperties
import io.reactivex.Observable
import io.reactivex.Single
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import unnamed.TrackerLambda as PropertyResolver

class TaggedHolder2 : SyncListener,
    ValueProvider {
    /**
     * Set by every constructor; toString and the byte-only constructor switch on it, but both
     * reach only an else branch.
     */
    val kind: Byte
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    /** The Welredor event store TrackerLambda kind 2 queries (an EventStore); which role sets it is not shown. */
    @JvmField
    var store: Any? = null

    /**
     * Whatever byte is passed, the single else branch fills first, third and fourth with empty
     * HashMaps and second with a new Random.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            else -> {
                val random = Random()
                this.first = HashMap<Any?, Any?>()
                this.second = random
                this.third = HashMap<Any?, Any?>()
                this.fourth = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Stores the four values unchanged under the given kind; the parameter order third, fourth,
     * first, second is not the slot order.
     */
    constructor(third: Any?, fourth: Any?, first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.third = third
        this.fourth = fourth
        this.first = first
        this.second = second
    }

    /**
     * Kind 22 layout: source in first, target in second, tag in third and delay in fourth, each
     * possibly null.
     */
    constructor(source: ScheduledSource?, target: ScheduledTarget?, delay: Long?, tag: String?) {
        this.kind = 22
        this.first = source
        this.second = target
        this.fourth = delay
        this.third = tag
    }

    constructor(context: Context, primaryConfig: ConfigSupplier?, secondaryConfig: ConfigSupplier?) {
        this.kind = 21
        // Keeps the application-wide context when one exists, so the holder refers to it rather
        // than to the passed context; it falls back to the given context when applicationContext
        // is null.
        this.third = if (context.applicationContext != null) context.applicationContext else context
        this.first = primaryConfig
        this.fourth = secondaryConfig
        this.second = null
    }

    /**
     * Kinds 12 and 19 share one slot layout: config in third, registry in fourth, bridge in first
     * and loader in second.
     */
    constructor(scope: ScopeToken?, config: ModuleConfig?, registry: ModuleRegistry?, bridge: ModuleBridge?, loader: ModuleLoader?) {
        this.kind = 12
        this.third = config
        this.fourth = registry
        this.first = bridge
        this.second = loader
    }

    constructor(config: ServiceConfig?, registry: ServiceRegistry?, scope: ScopeToken?, bridge: ServiceBridge?, loader: ServiceLoader?) {
        this.kind = 19
        this.third = config
        this.fourth = registry
        this.first = bridge
        this.second = loader
    }

    constructor(binding: PanelBinding) {
        this.kind = 10
        this.third = binding
        // The adapter is kept in fourth as well as attached to the list, so both the binding and
        // the adapter stay reachable from this holder.
        val adapter = ItemAdapter()
        this.fourth = adapter
        val list: RecyclerView = binding.list
        list.adapter = adapter
        binding.root.context
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so items lay
        // out in a single horizontal row.
        list.layoutManager = LinearLayoutManager(binding.root.context, 0, false)
        // Tells the RecyclerView that adapter changes do not change its own size, and the next
        // line stops it from passing scrolls to nested-scrolling parents.
        list.setHasFixedSize(true)
        list.isNestedScrollingEnabled = false
    }

    constructor(preferences: PreferenceStore?, startPreferences: PreferenceStore?, config: ConfigHolder?) {
        this.kind = 18
        this.third = preferences
        this.fourth = startPreferences
        this.first = config
        // Second starts as an empty LinkedList created here for this holder.
        this.second = LinkedList<Any?>()
    }

    constructor(repository: FeedRepository, mapper: FeedMapper, cache: FeedCache, tracker: FeedTracker, clock: FeedClock) {
        this.kind = 8
        this.third = repository
        this.fourth = mapper
        this.first = cache
        this.second = tracker
    }

    constructor(client: QueryClient, options: QueryOptions?, flow: QueryFlow, state: QueryState?) {
        this.kind = 14
        this.third = client
        this.fourth = options
        this.first = flow
        this.second = state
        StringBuilder("t:'").append(FlowNames.describe(flow)).append("' - q:'null'")
    }

    /**
     * Kind 1 layout: scanner in third, callback in fourth, resolver in first and the item list in
     * second.
     */
    constructor(items: ArrayList<*>?, scanner: MediaScanner?, callback: MediaCallback?, resolver: ContentResolver?) {
        this.kind = 1
        this.third = scanner
        this.fourth = callback
        this.first = resolver
        this.second = items
    }

    /**
     * The web page's web view cache (kind 25; WebViewController builds it, the page's set-up reads it as
     * WebViewCache): the retention store holder, the page's scroll tracker, a third value the readers do
     * not use, the provider of the page's current web view and the configurer that puts a reused web
     * view in the page (replaceWebView).
     */
    constructor(storeHolder: ExtractorOutput, scrollTracker: Any?, extra: Any?, webViewProvider: Any?, configurer: Any?) {
        this.kind = 25
        this.first = storeHolder
        this.second = scrollTracker
        this.third = extra
        this.fourth = webViewProvider
        this.fifth = configurer
    }

    /** The configurer slot of the web view cache (kind 25). */
    var fifth: Any? = null

    val storeHolder: Any? get() = first

    val scrollTracker: Any? get() = second

    val webViewProvider: Any? get() = fourth

    val configurer: Any? get() = fifth

    /** The web view cache's retention holder (WebPageFragment names it extractor). */
    val extractor: ExtractorOutput get() = first as ExtractorOutput

    /** The page's current web view, or null once it was released (the provider reference, kind 25). */
    fun webViewProvider(): Any? = (fourth as Function0<*>).invoke()

    /**
     * The early return keeps the two calls exclusive: true enables the header container, and false
     * disables it.
     */
    fun withType2(visible: Boolean) {
        val binding = this.third as PanelBinding
        if (visible) {
            ViewToggles.applyEnabled(binding.header.container)
            return
        }
        ViewToggles.applyDisabled(binding.header.container)
    }

    fun bindSwitch(checked: Boolean) {
        val row = (this.third as PanelBinding).toggleRow
        val switchView = row.switchView as SwitchCompat
        // The listener is removed before isChecked is set, so this programmatic change does not
        // fire SwitchChangeListener; it is attached again only afterwards.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = checked
        // The row click listener set next captures this call's checked value, so bindSwitch must
        // run again whenever the state changes for the row to act on the new value.
        switchView.setOnCheckedChangeListener(SwitchChangeListener(this))
        (row.rowLayout as LinearLayout).setOnClickListener(RowClickListener(this, checked))
    }

    /**
     * Each slot must hold an InstanceHolder whose instance has the expected type, and every call
     * builds a new SyncRepository with nothing cached.
     */
    override fun get(): Any? {
        val localSource = (this.third as InstanceHolder).instance as LocalSource
        val context = (this.fourth as InstanceHolder).instance as CoroutineContext
        val callerContext = (this.first as InstanceHolder).instance as CoroutineContext
        val remoteSource = (this.second as InstanceHolder).instance as RemoteSource
        return SyncRepository(localSource, context, callerContext, remoteSource)
    }

    @JvmName("resolveStartPage")
    fun startPageUrl(): String {
        val config = this.first as ConfigHolder
        // The start preferences in fourth choose the page, with home as the default; for example a
        // stored value of shorts returns config.config.psfv, while an unlisted value such as news
        // falls past the when to the home page.
        val page = (this.fourth as PreferenceStore).preferences.getString("defaultStartPage", "home")!!
        when (page) {
            "my-sport" -> return config.config.mysport
            "shorts" -> return config.config.psfv
            "home" -> return homePageUrl()
            "last-viewed" -> {
                // For last-viewed, the URL comes from the current-page store in third, and the
                // home page is used when currentUrl was never stored.
                val preferences = this.third as PreferenceStore
                val fallback = homePageUrl()
                return preferences.preferences.getString("currentUrl", fallback)!!
            }
        }
        return homePageUrl()
    }

    fun setDrawerOpen(open: Boolean) {
        val binding = this.third as PanelBinding
        if (open) {
            binding.drawer.expand(true)
            return
        }
        binding.drawer.collapse(true)
    }

    fun resolveProperties(
        properties: EventProperties,
        observer: io.reactivex.Maybe<*>,
        maybe: io.reactivex.Maybe<*>,
    ): Single<LinkedHashMap<Any?, Any?>> {
        // Each property entry becomes one item, and flatMapMaybe runs the resolver on each.
        // Entries whose Maybe completes empty add nothing, map insertion follows completion order
        // rather than property order, and one failing Maybe fails the whole Single.
        val entries = Observable.fromIterable(properties.toMutableMap().entries)
        val resolver = PropertyResolver(this, observer, maybe, 1)
        val collected = entries.flatMapMaybe(RxFunctionAdapter(resolver as Function1<Any?, io.reactivex.MaybeSource<Any?>>, 17))
            .collectInto(LinkedHashMap<Any?, Any?>(), EntryCollector(27))
        return collected
    }

    /**
     * Every kind reaches the else branch, so the default Any representation is always returned.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            else -> return super.toString()
        }
    }

    @JvmName("getCurrentUrl")
    fun currentUrl(): String {
        val preferences = this.third as PreferenceStore
        // The start page is resolved eagerly as the fallback, even when a currentUrl is stored. A
        // last-viewed setting does not loop, because startPageUrl's own branch falls back to the
        // home page.
        val fallback = startPageUrl()
        return preferences.preferences.getString("currentUrl", fallback)!!
    }

    /** The page the reader is at (the scroll tracker's reporter, ViewEventHandler kind 3): the current URL. */
    fun readPosition(): String = currentUrl()

    @JvmName("getHomepage2")
    fun homePageUrl(): String = (this.first as ConfigHolder).config.homepage

    /**
     * Valid only for holders whose third slot is a PanelBinding, such as kind 10.
     */
    fun resources(): Resources = (this.third as PanelBinding).root.context.resources

    companion object {

        /**
         * Wraps the function with its key into an Rx mapper, so each value the Maybe emits is
         * mapped once; an empty source stays empty, and an error passes through.
         */
        @JvmStatic
        fun mapProperty(key: String, source: io.reactivex.Maybe<*>, function: Function1<*, *>) =
            source.map(RxFunctionAdapter(CapturedFunction(function, key, 2), 19))

    }
}
