/*
 * Keeps two untyped slots, first and second, plus a variant byte, and reuses them for many
 * unrelated jobs: running requests, sending tracking events with email redaction, switching a
 * config loader's state, looking up deep links, giving experiment labels and posting error
 * reports. Each constructor puts one particular pair of objects into the slots, and each method
 * casts the slots back to the types it expects. A method therefore only works on an instance built
 * by the matching constructor; any other instance fails with ClassCastException. executeWith and
 * getSnapshot share the second slot under the instance lock.
 */
package unnamed

import unnamed.ConfigProvider as MessageHandlerMap
import unnamed.HttpRequestBuilder as RequestBuilder
import unnamed.EchoIdentityState as UserState
import unnamed.ValidatorBridgeHost as MediaTracker
import android.app.AlertDialog
import android.content.Context

import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlin.text.Regex

import org.json.JSONObject
import org.slf4j.LoggerFactory

import uk.co.quarator.android.sportcore.services.appsflyer.AppsFlyerApi
import uk.co.quarator.android.sportcore.services.appsflyer.AppsFlyerPayload
import uk.co.quarator.android.sportcore.services.appsflyer.AppsFlyerResponse
import uk.co.quarator.iDAuth.v5.usercore.UserCore
import unnamed.ShortLinkUrls as AirshipBootstrap

class MultiTypeHolder3 : UserInputHandler, BufferingStateHandler,
        AdapterCallback, SignalSink,
        Provider3, ChannelMarker,
        EventCallback, TrackSink, ProfileListener {
    /**
     * Set once in each constructor to tag which pair of objects fills the slots, for example 18
     * for the dialog constructor and 22 for the lone executor.
     */
    @JvmField
    val variant: Byte
    /**
     * Public and mutable; methods cast it to whatever their constructor stored here, such as an
     * executor, a tracker, a stopwatch or an API client.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?, variant: Byte) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * The slot order is reversed from the parameter order: the dialog goes in first and the host
     * in second.
     */
    constructor(host: DialogHost, dialog: AlertDialog) {
        this.variant = 18
        this.first = dialog
        this.second = host
    }

    /**
     * second starts as null and is later replaced by the context that executeWith receives.
     */
    constructor(executor: RequestExecutor) {
        this.variant = 22
        this.first = executor
    }

    /**
     * Both collaborators get callback wrappers that point back at this holder before the
     * constructor returns, tagged 26 for the dispatcher and 1 for the presenter.
     */
    constructor(presenter: MenuPresenter, dispatcher: TypeDispatcher) {
        this.variant = 16
        this.first = presenter
        this.second = dispatcher
        dispatcher.callback = CallbackDispatcher(this, 26.toByte())
        presenter.listener = PresenterCallback(this, 1.toByte())
    }

    /**
     * Only the registry is kept, in second; first starts as an empty list.
     */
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

    constructor(variant: Byte) {
        this.variant = variant
        // The when has only an else branch, so every variant gets a fresh LinkedNode(null) and an
        // empty HashMap.
        when (variant.toInt()) {
            else -> {
                this.first = LinkedNode(null)
                this.second = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * The key is read from config once, here, and stored as a String in second, where
     * fetchDeepLink casts it back.
     */
    constructor(handlers: MessageHandlerMap, api: AppsFlyerApi) {
        this.variant = 3
        this.first = api
        this.second = handlers.getConfig().appsFlyerConfig.key
    }

    constructor(context: Context) {
        variant = 0
        // Holds a class logger in second, while first wraps a Converter built from the context.
        second = LoggerFactory.getLogger(MultiTypeHolder3::class.java)
        first = Logger3(Converter(context),
                LoggerFactory.getLogger(Converter::class.java))
    }

    /**
     * Locks on this, like getSnapshot, so a snapshot never sees a half-finished call.
     */
    @Synchronized
    fun executeWith(request: RequestSpec, options: RequestOptions, context: ExecutionContext?): PendingTask {
        // The context is stored before the early return, so getSnapshot always shows the latest
        // call's context, including null from execute.
        this.second = context
        if (request.pendingStatus as wne? != null) {
            // On this path the context must not be null, because the !! throws otherwise.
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
            // When the user is signed in, currentSession must not be null, because the !! on the
            // expiry throws otherwise.
            val session = authSession.currentSession()
            userId = if (session != null) session.userId.value else null
            val expiry = session!!.sessionExpiry.value
            // The expiry value goes to Date(long), which reads it as epoch milliseconds.
            date = Date(expiry)
            accessToken = session.accessToken.tokenValue
            refreshToken = session.refreshToken.tokenValue
            val userCore: UserCore = session.userCore
            val enablePersonalisation = userCore.enablePersonalisation
            // A null personalisation flag counts as disabled.
            personalisationEnabled = enablePersonalisation ?: false
        } else {
            accessToken = null
            refreshToken = null
            date = null
            personalisationEnabled = false
            userId = null
        }
        val state = UserState(signedIn, userId, accessToken, refreshToken, date, personalisationEnabled)
        (this.first as EchoTracker).applyUserState(state)
    }

    fun logScreenView(screenName: String) {
        val tracker = this.first as EchoTracker
        val context = ViewContext.DEFAULT
        tracker.trackAction(screenName, context)
    }

    fun logRedacted(event: String, action: String, map: HashMap<String, String?>) {
        val tracker = this.first as EchoTracker
        val pattern: Regex = RedactionRules.emailPattern
        // Keys are kept as they are, and each non-null value has every match of the email pattern
        // replaced with the redaction text; null values stay null.
        val redacted = HashMap<String, String?>(map.size)
        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value
            redacted[key] = value?.let { RedactionRules.emailPattern.replace(it, "- Redacted email address -") }
        }
        tracker.trackUserAction(event, action, MapConversions.toLabels(redacted))
    }

    /** The push registration's form (TaggedDispatcher): logEvent under another name. */
    fun trackEvent(event: String, action: String) = logEvent(event, action)

    fun logEvent(event: String, action: String) {
        val tracker = this.first as EchoTracker
        val map = HashMap<String, String>()
        // Every event sent this way carries the label is_background set to "false".
        map["is_background"] = false.toString()
        tracker.trackUserAction(event, action, MapConversions.toLabels(map))
    }

    /**
     * None of the parameters are used; the message id comes from the map in second and is null
     * when that map has no id.
     */
    override fun onEvent(source: String, value: Int, detail: String, flag: Boolean) {
        val tracker = this.first as MediaTracker
        val data = this.second as Map<*, *>
        val message = hashMapOf<String, String?>("messageType" to "validatorHtmlLoaded")
        message["id"] = data["id"] as String?
        tracker.bridge.send(message)
    }

    /**
     * Resets the stopwatch, then installs a new state object that shares the same stopwatch and
     * loader.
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

    /**
     * Unlike the two methods above, this one does not reset the stopwatch before it swaps the
     * state.
     */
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
            // The Android URL wins; deepLinkValue is the fallback, so a null result can mean a
            // failure or that both fields are missing.
            if (afAndroidUrl == null) {
                return payload.deepLinkValue
            }
            return afAndroidUrl
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = AppCallbacks.log
            logger.tag("AppsFlyerService")
            logger.error(e)
            return null
        }
    }

    override fun toString(): String {
        when (variant.toInt()) {
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Passes a null context, which also clears the context that getSnapshot returns.
     */
    override fun execute(request: RequestSpec, options: RequestOptions): PendingTask {
        return executeWith(request, options, null)
    }

    /**
     * Both slots must hold a String or null, or the cast fails.
     */
    override fun get(): Map<String, String?> {
        val map = HashMap<String, String?>()
        map["experimentKey"] = this.first as String?
        map["variationKey"] = this.second as String?
        return map
    }

    override fun onReset() {
    }

    fun reportError(error: FailureType, description: String?) {
        val reader = this.second as AttributeReader
        val properties = JSONObject()
        properties.put("error_id", error.code.toString())
        // A null description becomes "unknown error", so the body always looks like {"metric":…,
        // "properties":{"error_id":…, "error_description":…}}.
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
        val clientProduct = StringHelpers.joinStrings(clientInfo.clientName as String, "/", versionName)
        // Each step copies the product list into a new CopyOnWriteArrayList before adding to it,
        // so the earlier agents' lists stay as they were. The final agent lists the base products,
        // then "clientName/versionName", then the HTTP client product.
        val products = CopyOnWriteArrayList<String>(baseAgent.products)
        products.add(clientProduct)
        val clientAgent = UserAgent("AuthToolkit", "28.0.0", products)
        val agentCopy = UserAgent(clientAgent)
        val httpProducts = CopyOnWriteArrayList<String>(agentCopy.products)
        httpProducts.add("HTTPClient/5.2.1")
        builder.userAgent = UserAgent(agentCopy.name, agentCopy.version, httpProducts).format(UserAgent.FORMAT)
        builder.body = body
        val request = builder.build()
        (this.first as ServiceCallbackHolder).enqueue(request, IgnoredReportAnswer(0.toByte()), Validation(22.toByte()))
    }

    override fun getSnapshot(): ExecutionContext? {
        // Uses the same lock as executeWith, so it returns a context that a finished call fully
        // stored.
        synchronized(this) {
            return this.second as ExecutionContext?
        }
    }

}
