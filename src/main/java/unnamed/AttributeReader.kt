/*
 * Bundles many unrelated roles into one class: the kind byte records which role an instance plays,
 * and the untyped first and second slots hold that role's collaborators. Each constructor sets
 * kind and fills the slots. Each method casts the slots to the types its role expects, so calling
 * a method on an instance built by a different constructor fails with ClassCastException. The
 * roles include reading layout attributes, scheduling runnables on the main thread, matching
 * routes, loading the personalised homepage, rendering the account screen, forwarding completion
 * calls to a wrapped target, and posting session callbacks.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.app.Application
import unnamed.ProcessNames as AppContextHolder
import unnamed.InitToggle as ToggleState
import unnamed.MappedContentPage as ContentPage
import unnamed.CallFailureTask as CallbackTask
import unnamed.ContentLayoutHelper as ThemeSource
import unnamed.FailedResult as HomepageFailure
import unnamed.LinkCategory as FailureReason
import unnamed.BridgeCommand as PageAction
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar as BottomNotice
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Collections
import org.slf4j.Logger
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.FablEnvelope
import unnamed.ReaderRequest as ApiRequest
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import com.google.android.gms.common.api.internal.ConnectionCallbacks as ConnectionListener

class AttributeReader :
    CompletionTarget,
    ValueCombiner,
    PageTracker,
    OwnerRef,
    ResultObserver,
    TextTarget {

    // Selects which of the shared roles this instance plays.
    @JvmField
    val kind: Byte

    /**
     * Meaning depends on the constructor: Context for kind 3, main-looper Handler for the
     * single-byte constructor, PathNormalizer for kind 11, ApiRequest for kind 12, AccountView for
     * kind 10, component token for kind 14.
     */
    @JvmField
    var first: Any? = null

    /**
     * Meaning depends on the constructor: AttributeSet for kind 3, map of runnable to
     * ScheduledTask for scheduling, matcher list for kind 11, ConfigSource for kind 12,
     * AccountViewModel for kind 10, owner for kind 14.
     */
    @JvmField
    var second: Any? = null

    /**
     * The alerts page's configuration when the reader is a settings page's router (MenuItemHandler
     * kind 2 reads it as an AlertsConfiguration for the cog's stats tracker); what sets it is not shown.
     */
    @JvmField
    var configuration: Any? = null

    /**
     * The auth toolkit's error endpoint and client info, as MultiTypeHolder3.reportError reads the
     * reader it posts with (built by the (first, second, kind) constructor; its creator is not in the
     * tree): first and second, in that constructor's order; the caller casts them.
     */
    val endpoint: Any? get() = first

    val clientInfo: Any? get() = second

    /**
     * The list listeners and the error listener are attached before load is started, and render
     * then draws whatever state the view model holds once load returns.
     */
    constructor(
        view: AccountView,
        viewModel: AccountViewModel,
    ) {
        kind = 10
        first = view
        second = viewModel
        view.itemListener = AccountScreenAction(this, 0.toByte())
        view.secondaryListener = AccountScreenAction(this, 1.toByte())
        viewModel.errorListener = AccountScreenClick(this, 0.toByte())
        val binding = view.binding as AccountBinding
        // The footer button starts hidden even though its retry click listener is installed on the
        // next lines.
        binding.footer.button.visibility = View.GONE
        val retryClick = AccountScreenClick(this, 1.toByte())
        binding.footer.button.setOnClickListener(ClickAdapter(retryClick, 5.toByte()))
        val actionClick = AccountScreenClick(this, 2.toByte())
        binding.actionButton.setOnClickListener(ClickAdapter(actionClick, 4.toByte()))
        viewModel.load()
        render()
    }

    constructor(
        first: Any?,
        second: Any?,
        kind: Byte,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Argument order differs from slot order here: the provider goes into first and the leading
     * argument into second.
     */
    constructor(
        second: Any?,
        provider: ScopeProvider,
        kind: Byte,
    ) {
        this.kind = kind
        this.first = provider
        this.second = second
    }

    /**
     * Kind 18 leaves both slots null; every other kind gets the main-thread Handler and the empty
     * task map that schedule and cancel require.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            18 -> Unit
            else -> {
                first = Handler(Looper.getMainLooper())
                second = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(
        source: ThemeSource,
        resources: Resources,
    ) {
        kind = 5
        first = source
        second = resources
    }

    constructor(
        name: String,
        task: CallbackTask,
    ) {
        kind = 6
        first = name
        second = task
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) {
        kind = 3
        first = context
        second = attrs
        attrs.attributeCount
    }

    /**
     * The client goes into first and the config into second, which is where loadHomepage reads
     * them.
     */
    constructor(
        client: ApiRequest,
        config: ConfigSource,
        mapper: HomepageMapper,
    ) {
        kind = 12
        first = client
        second = config
    }

    /**
     * Starts with Defaults.emptyRoutes as the matcher list that findMatch walks. The pending
     * attach is queued on the registry host before config.register is called with the same target
     * and flag.
     */
    constructor(
        normalizer: PathNormalizer,
        config: ConfigSource,
        target: AttachTarget,
        immediate: Boolean,
    ) {
        kind = 11
        first = normalizer
        second = Defaults.emptyRoutes
        val host = config.registry as RegistryHost
        host.pending.add(PendingAttach(config, this, target, immediate))
        config.register(this, target, immediate)
    }

    /**
     * Token and owner are cached here and returned unchanged by token() and owner().
     */
    constructor(component: ScreenComponent) {
        kind = 14
        first = component.token
        second = component.owner()
    }

    private fun ignoreError(error: Throwable) {
    }

    /**
     * Normalizes the path once and tries the matchers in list order; the first non-null match
     * wins, and an empty list or no hit gives null.
     */
    fun findMatch(path: String): RouteMatch? {
        val normalized = (first as PathNormalizer).normalize(path)
        for (matcher in second as List<*>) {
            val match = (matcher as RouteMatcher).match(normalized)
            if (match != null) {
                return match
            }
        }
        return null
    }

    /**
     * A null result from the retry runner counts as not sent, and the debug log is written whether
     * or not sending succeeded.
     */
    fun sendEvent(event: TrackedEvent): Boolean {
        val call = ApiRequest(this, event, false)
        val result = (first as RetryRunner).run(call, 2, 5) as Boolean?
        val sent = result ?: false
        (second as Logger).debug("SendEvent completed: {}", event)
        return sent
    }

    /**
     * Cancelling first keeps at most one pending task per runnable. For example, scheduling the
     * same runnable at 100 ms and then at 500 ms leaves only the 500 ms task queued.
     */
    fun schedule(
        runnable: Runnable,
        delay: Delay,
    ) {
        cancel(runnable)
        val delayMillis = delay.millis
        val task = ScheduledTask(this, runnable, delayMillis)
        (second as HashMap<Any?, Any?>)[runnable] = task
        (first as Handler).postDelayed(task, delayMillis)
    }

    /**
     * Does nothing for a runnable that is not in the map. Otherwise it clears the task's active
     * flag before removing its callback and map entry.
     */
    fun cancel(runnable: Runnable) {
        val tasks = second as HashMap<Any?, Any?>
        if (tasks.containsKey(runnable)) {
            val task = tasks[runnable] as ScheduledTask
            task.active = false
            (first as Handler).removeCallbacks(task)
            tasks.remove(runnable)
        }
    }

    /**
     * The toggle is on when debug flags are enabled or when the current process name appears in
     * the holder's name list.
     */
    fun createTask(
        input: JobInput,
        callback: JobCallback,
    ): WorkHandle {
        val application = first as Application
        val holder = AppContextHolder(application, 4.toByte())
        val enabled =
            DebugFlags.isEnabled() ||
                (holder.names as ArrayList<*>).contains(ProcessInfo.processName(holder.context as Context))
        val state = ToggleState(enabled, holder)
        return InitTask.start(InitTask(this, input, state, callback))
    }

    /**
     * setUrl, setReferrer and setTitle each wrap their value in an update object, whose byte picks
     * the variant, and run it through PageActions under the matching action.
     */
    override fun setUrl(uri: Uri?) {
        val update = UriUpdate(this, uri, 1.toByte())
        PageActions.run(this, PageAction.SET_URL, update)
    }

    /**
     * The listener is wrapped with this instance before it reaches the target held in second.
     */
    override fun addListener(listener: ResultListener?) {
        (second as CompletionTarget).addListener(WrappedListener(listener, this, 1.toByte()))
    }

    override fun setReferrer(uri: Uri?) {
        val update = UriUpdate(this, uri, 0.toByte())
        PageActions.run(this, PageAction.SET_REFERRER, update)
    }

    /**
     * Concatenates current then next and keeps the first N items, where N is second. For example,
     * [a,b] plus [c,d] with N=3 gives [a,b,c]. A negative N makes take throw
     * IllegalArgumentException.
     */
    override fun combine(
        current: Any?,
        next: Any?,
    ): Any? {
        val list = next as List<*>
        return (current as List<*>).plus(list).take((second as Number).toInt())
    }

    override fun setTitle(title: String?) {
        val update = StringUpdate(this, title, 5.toByte())
        PageActions.run(this, PageAction.SET_TITLE, update)
    }

    /**
     * Kind 21 sends first as the message with second as options on the session. Other kinds post a
     * SuccessNotice for the pending call on the owner's callback scope.
     */
    override fun onSuccess(value: Any?) {
        when (kind.toInt()) {
            21 -> (value as ClientSession).send(first as String, second as SendOptions)
            else -> {
                val scope = ((second as SessionWrapper).owner as ConnectionOwner).callbackScope
                val call = first as PendingCall
                scope.post(SuccessNotice(call, 5.toByte()))
            }
        }
    }

    override fun owner(): OwnerHandle = second as OwnerHandle

    /**
     * The handler is wrapped in a FailureRelay before the failure is passed to the target in
     * second.
     */
    override fun fail(
        error: Throwable,
        handler: FailureHandler?,
    ) {
        (second as CompletionTarget).fail(error, FailureRelay(1.toByte(), this, handler, false))
    }

    /** Completes the wrapped target, as addListener and fail go to it. */
    override fun complete(value: Any?) {
        (second as CompletionTarget).complete(value)
    }

    /**
     * Kind 21 ignores failures. Other kinds post the error for the pending call on the owner's
     * callback scope.
     */
    override fun onFailure(error: Throwable?) {
        when (kind.toInt()) {
            21 -> Unit
            else -> {
                val scope = ((second as SessionWrapper).owner as ConnectionOwner).callbackScope
                val call = first as PendingCall
                scope.post(CallbackTask(call, error, false))
            }
        }
    }

    override fun token(): Any? = first

    /**
     * Unmatched paths are dispatched as RouteMatches.notFound, so every request produces exactly
     * one dispatch.
     */
    fun handle(request: RouteRequest) {
        val match = findMatch(request.path)
        if (match != null) {
            RouteDispatcher.dispatch(match)
            return
        }
        RouteDispatcher.dispatch(RouteMatches.notFound)
    }

    /**
     * Returns HomepageContent, HomepageRedirect or HomepageFailure. A disabled feature
     * short-circuits with FEATURE_GONE before any request is made.
     */
    suspend fun loadHomepage(): Any {
        val config = second as ConfigSource
        if (!config.remoteConfig().personalisedHomepageConfig.enabled) {
            val reason = FailureReason.FEATURE_GONE
            val error = Error("Personalised Homepage is disabled")
            return HomepageFailure(reason, error)
        }
        val client = first as ApiRequest
        val homepage = config.appConfig().urls.tabs.homepage
        val url = config.remoteConfig().personalisedHomepageConfig.url
        val charset = StandardCharsets.UTF_8
        // Both values are URL-encoded before substitution. With the template
        // ".../{apiVersion}/{page}" and homepage "home page" the URL becomes ".../13/home+page".
        // Because encoding turns braces into %7B and %7D, an inserted page name cannot introduce a
        // placeholder.
        val apiVersion = URLEncoder.encode("13", charset.name())
        val versionedUrl = url.replace("{apiVersion}", apiVersion)
        val page = URLEncoder.encode(homepage, charset.name())
        val requestUrl = versionedUrl.replace("{page}", page)
        val response = client.fetch(requestUrl)
        // A failed fetch gives a GENERIC failure that carries no error object.
        if (response.exceptionOrNull() == null) {
            val envelope = response.getOrNull() as FablEnvelope<*>
            try {
                // A parse failure maps to GENERIC with the exception wrapped. A mapped page that
                // is neither a content page nor a redirect throws NoWhenBranchMatchedException,
                // which this catch does not handle.
                val mapped = HomepageMapper.toPage(envelope.data as StandardResponseModel, false)
                if (mapped is ContentPage) {
                    val sections = mapped.sections
                    val header = mapped.header
                    val items = mapped.items
                    // The content is stamped with the time it was mapped, not the time it was
                    // fetched.
                    val currentTimeMillis = System.currentTimeMillis()
                    val stats = mapped.stats
                    return HomepageContent(sections, header, items, null, currentTimeMillis, stats)
                }
                if (mapped !is RedirectPage) {
                    throw NoWhenBranchMatchedException()
                }
                val redirect = RedirectUrl(mapped.target.url)
                val links = mapped.target.links
                return HomepageRedirect(redirect, links)
            } catch (e: ContentParseException) {
                val reason = FailureReason.GENERIC
                val error = Error(e)
                return HomepageFailure(reason, error)
            }
        }
        val reason = FailureReason.GENERIC
        return HomepageFailure(reason)
    }

    /**
     * A resource reference takes precedence, and resolves through the Context's resources. A
     * resource id of 0 means there is no reference, so the literal value or the default is used.
     * Attributes are looked up with a null namespace.
     */
    fun readBoolean(
        name: String,
        defaultValue: Boolean,
    ): Boolean {
        val attrs = second as AttributeSet
        val resourceId = attrs.getAttributeResourceValue(null, name, 0)
        if (resourceId != 0) {
            return (first as Context).resources.getBoolean(resourceId)
        }
        return attrs.getAttributeBooleanValue(null, name, defaultValue)
    }

    override fun setText(text: String?) {
        (first as CallbackTask).setText(text)
    }

    /**
     * Going through readString means resource references are resolved too. A missing or empty
     * value returns the default, and non-numeric text throws NumberFormatException.
     */
    fun readInt(
        name: String,
        defaultValue: Int,
    ): Int {
        val value = readString(name)
        if (value != null && value.length != 0) {
            return Integer.parseInt(value)
        }
        return defaultValue
    }

    /**
     * Returns null when the attribute is absent and has no resource reference.
     */
    fun readString(name: String): String? {
        val attrs = second as AttributeSet
        val resourceId = attrs.getAttributeResourceValue(null, name, 0)
        if (resourceId != 0) {
            return (first as Context).getString(resourceId)
        }
        return attrs.getAttributeValue(null, name)
    }

    /**
     * The state listener is installed before the state is read and the update listener after
     * rendering. Both failure states hide the content and show an indefinite snackbar (-2), and
     * only the retry variant adds a resend action.
     */
    fun render() {
        val view = first as AccountView
        val binding = view.binding as AccountBinding
        val viewModel = second as AccountViewModel
        viewModel.stateListener = AccountScreenAction(this, 2.toByte())
        val state = viewModel.state
        if (state == AccountStates.failedWithRetry) {
            view.setContentVisible(false)
            view.setLoading(false)
            val resendClick = AccountScreenClick(this, 3.toByte())
            val root = binding.root
            val notice = BottomNotice.make(root, root.resources.getText(R.string.account_load_failed_retry), -2)
            notice.setAction(view.hostContext().getString(R.string.account_retry), ClickAdapter(resendClick, 6.toByte()))
            notice.show()
        } else if (state == AccountStates.failed) {
            view.setContentVisible(false)
            view.setLoading(false)
            val root = binding.root
            BottomNotice.make(root, root.resources.getText(R.string.account_load_failed), -2).show()
        } else if (state == AccountStates.loading) {
            view.setContentVisible(false)
            view.setLoading(true)
        } else {
            if (state !is AccountLoaded) {
                throw NoWhenBranchMatchedException()
            }
            view.setLoading(false)
            view.setContentVisible(true)
            val loaded = viewModel.state as AccountLoaded
            val items = loaded.items
            val adapter = view.adapter as SectionAdapter
            // Items, headers, footers and count are all reset, so repeated renders rebuild the
            // list rather than appending duplicates.
            adapter.items.clear()
            adapter.headers.clear()
            adapter.footers.clear()
            adapter.count = 0
            for (item in items) {
                val listener = view.itemListener as AccountScreenAction
                val accountItem = item as AccountItem
                val subtitle = accountItem.subtitle
                // Rows whose subtitle is null or blank use the three-argument constructor with 0.
                adapter.add(
                    if (subtitle != null && !subtitle.isBlank()) {
                        AccountItemRow(accountItem, listener)
                    } else {
                        AccountItemRow(accountItem, listener, 0)
                    },
                )
            }
            adapter.refresh()
        }
        viewModel.updateListener = AccountScreenAction(this, 3.toByte())
    }

}
