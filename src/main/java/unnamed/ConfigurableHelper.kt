package unnamed

import unnamed.AppLog as Logger
import android.app.Activity
import android.net.NetworkRequest as MonitorOptions
import unnamed.ConnectivityMonitors.Monitor
import android.content.Context
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import uk.co.quarator.authtoolkit.tabhost.SignInActivity
import unnamed.ConfigFetchTask as FetchTask

/**
 * Multi-purpose holder whose fields and behaviour depend on [kind].
 */
public class ConfigurableHelper : Component {
    /**
     * Set once by the constructor. Each method casts subject, payload and owner to the types that
     * only the matching kind stores, so a call on an instance of another kind fails with
     * ClassCastException.
     */
    @JvmField
    public val kind: Byte

    @JvmField
    public var flag: Boolean = false

    @JvmField
    public var subject: Any? = null

    @JvmField
    public var payload: Any? = null

    @JvmField
    public var owner: Any? = null

    // Kind 16's slots under the names CallbackDispatcher flag 3 reads them by: the context
    // (subject), the resolved helper (payload), the closed flag (flag) and the callbacks (owner).
    public val context: Any? get() = subject
    public var resolved: Any? get() = payload; set(value) { payload = value }
    public var isClosed: Boolean get() = flag; set(value) { flag = value }
    public val callbacks: Any? get() = owner

    // Kind 0 (the BAG/Echo HTTP request): the listener ConfigFetchTask tells a post's outcome
    // (first), and the batch posted with it (second), which the listener's onEvent gets back on failure.
    @JvmField
    public var first: Any? = null

    @JvmField
    public var second: Any? = null

    /** Kind 0's stored ETag, which ConfigFetchTask sends with a cached GET. */
    @JvmField
    public var third: Any? = null

    public var listener: StringEventListener? get() = first as StringEventListener?; set(value) { first = value }
    public var pendingBatch: EventBatch2? get() = second as EventBatch2?; set(value) { second = value }

    // Kind 0's slots under the names SharedComponentHolder sets them by for the remote-config
    // fetchers: the listener told the outcome (secondary) and the cache flag (primary, the flag
    // ConfigFetchTask reads as isClosed to send the stored ETag).
    public var secondary: Any? get() = listener; set(value) { listener = value as StringEventListener? }
    public var primary: Boolean get() = flag; set(value) { flag = value }

    /**
     * Kind 0's GET (BAG's status fetch, Echo's schedule download, the analytics remote config): the
     * first commit's ConfigFetchTask kind 0 tells the callback's function whether a 200 came and
     * the listener (first) the body or the failure.
     */
    public fun startDownload(url: String, callback: TaggedDispatcher2?) {
        FetchTask(this, callback).execute(*Array(1) { url }) // the task reads a String[]
    }

    public constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            8 -> {
                subject = Any()
                payload = ArrayList<Any?>()
                owner = ArrayList<Any?>()
                flag = true
                return
            }
            9 -> return
            else -> {
                flag = false
                return
            }
        }
    }

    public fun dismiss() {
        flag = false
        // The activity is finished before its callback is cleared. The static reference is then
        // dropped so it no longer retains the activity.
        val activity: Activity? = signInActivity
        activity?.finish()
        val current = signInActivity
        if (current != null) {
            current.callback = null
        }
        signInActivity = null
    }

    public fun load(url: String?, callback: ResultCallback?) {
        // A null or empty url is ignored, and no task starts.
        if (url != null && url != "") {
            FetchTask(this, callback).execute(*Array(1) { url })
        }
    }

    public fun unregister() {
        val registration = owner as Registration?
        if (registration != null) {
            (subject as Registry as RegistryImpl).unregister(registration)
            owner = null
            flag = false
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            else -> super.toString()
        }
    }

    public constructor(subject: Any?, observer: Observer?) {
        kind = 18
        flag = false
        this.subject = subject
        payload = observer
        owner = null
    }

    public constructor(publisher: Publisher?) {
        kind = 18
        flag = false
        subject = null
        payload = null
        owner = publisher
    }

    public constructor(source: EventSource, options: SourceOptions?, logger: Logger) {
        kind = 14
        subject = source
        payload = options
        owner = logger
        // The source keeps this helper reachable through these three listeners.
        source.listener = SourceListener(this, 1.toByte())
        source.errorListener = SourceListener(this, 2.toByte())
        source.completionListener = SourceListener(this, 3.toByte())
    }

    public constructor(host: Host?) {
        kind = 1
        subject = host
        // The static instance always points at the most recently built kind 1 helper.
        instance = this
    }

    public constructor(registry: Registry) {
        kind = 11
        subject = registry
    }

    public constructor(source: StateSource) {
        kind = 13
        val background = DispatcherDefaults.background
        val main = kotlinx.coroutines.Dispatchers.Main
        val scope = Scopes.create(main + Jobs.newJob())
        val state = States.create(source)
        // subject and payload hold the same state object.
        subject = state
        payload = state
        owner = CopyOnWriteArrayList<Any?>()
        UtilityHelpers.startCoroutineWithDefaults(scope, null, null, ObserveBlock(this, source, null, 11.toByte()), 3)
    }

    public constructor(context: Context, config: MonitorConfig) {
        kind = 16
        subject = context
        owner = ArrayList<Any?>()
        val listener = ChangeListener(this, 3.toByte())
        (config.monitor as Monitor).register(listener, config.options as MonitorOptions)
    }

    public constructor(repository: Repository?, request: Request?) {
        kind = 15
        owner = RepositoryCallback(this, 2.toByte())
        payload = repository
        subject = request
    }

    public constructor(loader: Loader?, config: LoaderConfig?, listener: LoaderListener?) {
        kind = 12
        subject = loader
        payload = config
        owner = listener
        flag = true
    }

    public companion object {
        @JvmField
        public var instance: ConfigurableHelper? = null

        @JvmField
        public var signInActivity: SignInActivity? = null
    }
}

/**
 * The sign-in activity's callback as ConfigurableHelper.dismiss clears it: the custom tab callback
 * session it holds (clearing it drops the activity's last reference to the tab session).
 */
var SignInActivity.callback: androidx.browser.customtabs.CustomTabsSession?
    get() = customTabsCallback
    set(value) {
        customTabsCallback = value
    }
