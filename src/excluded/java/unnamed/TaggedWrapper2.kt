package unnamed

import android.graphics.Region
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.webkit.CookieManager


import java.lang.ref.WeakReference
import java.net.URI
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import kotlin.Pair
import kotlin.text.Regex

import uk.co.quarator.nswapps.remoteconfig.sport.RewriterConfig
import uk.co.quarator.nswapps.remoteconfig.sport.RewriterPathRule
import uk.co.quarator.smpan.ui.systemui.SMPChromePresenter

/**
 * Each method casts payload to the type it expects, so a method only works on a wrapper built with
 * the matching payload; kind picks the branch where one method serves several payloads.
 */
class TaggedWrapper2 private constructor(
    val kind: Byte,
    val payload: Any?
) : LoaderFactory, DigestKeyUpdater, SqlQuery, ChromeControl, JsonContext, EventSink, ResultCallback,
    HttpNetwork, RemoteCall, TimerControl, RendererSource, RequestSink, CookieWriter {


    fun createRenderers(handler: Handler, videoListener: RendererListener, audioListener: RendererListener): Array<MediaRenderer> {
        val host = payload as PlayerContext
        val context = host.context
        val holder = PreferenceHolder()
        holder.context = context
        holder.capabilities = AudioCaps.DEFAULT
        // A holder may be built only once. Defaults are filled in only where nothing was set.
        StateChecks.checkState(!holder.built)
        holder.built = true
        if (holder.processorChain == null) {
            holder.processorChain = ProcessorChain(arrayOf<SampleProcessor>())
        }
        if (holder.bufferSizeProvider == null) {
            holder.bufferSizeProvider = BufferSizeProvider(context, 21.toByte())
        }
        val sink = OutputSink(holder)
        val selector = CodecSelector(context)
        val soundRenderer = SoundRenderer(context, selector, handler, audioListener, sink)
        val context2 = host.context
        val selector2 = CodecSelector(context2)
        // The audio renderer comes first and the video renderer second, each with its own
        // CodecSelector.
        return arrayOf<MediaRenderer>(soundRenderer, PictureRenderer(context2, selector2, handler, videoListener))
    }

    constructor(uuid: UUID?, i: Int, bytes: ByteArray?) : this(0, uuid)

    override fun handleEvent(obj: Any?) {
        when (kind.toInt()) {
            // Kinds 21 and 26 swap roles: 21 passes obj into payload, while 26 passes payload into
            // obj. Any other kind treats payload as a StateHolder.
            21 -> (payload as ResultSink).deliver(obj as ResultItem)
            26 -> (obj as UpdateListener).onUpdate(payload as UpdateInfo)
            else -> {
                val stateHolder = payload as StateHolder
                val observer = obj as StateObserver
                observer.onStateChanged(stateHolder.state.value)
            }
        }
    }


    /**
     * Holds the target weakly, so this wrapper does not keep it alive.
     */
    constructor(target: TargetHandle) : this(15, WeakReference<TargetHandle>(target))

    override fun resumeTimers() {
        val timers = (payload as TimerOwner).timers
        // Uses the same lock as pauseTimers, so a pause and a resume never interleave.
        synchronized(timers) {
            if (!timers.paused) {
                return
            }
            // Only timers with time left and a cancelled future are rescheduled. A deadline that
            // passed while paused gives zero or less, so that timer is dropped.
            if (timers.firstRemainingMs > 0L && timers.firstFuture.isCancelled) {
                timers.scheduleFirst(timers.firstRemainingMs)
            }
            if (timers.secondRemainingMs > 0L && timers.secondFuture.isCancelled) {
                timers.scheduleSecond(timers.secondRemainingMs)
            }
            timers.paused = false
        }
    }

    override fun onError(th: Throwable) {
        when (kind.toInt()) {
            23 -> {
                // Kind 23 removes the pending entry on failure as well as on success, so it is
                // never left behind.
                PendingRegistry.pending.remove(payload as PendingEntry)
            }
            else -> {
                val flag = Flags.OMID_ERROR_LOGGING
                if (FlagStore.instance.reader.get(flag) as Boolean) {
                    ServiceLocator.instance.errorReporter.report("omid native display exp", th)
                }
            }
        }
    }

    override fun processResult(obj: Any?) {
        when (kind.toInt()) {
            23 -> {
                PendingRegistry.pending.remove(payload as PendingEntry)
            }
            else -> {
                val list = obj as List<*>
                try {
                    // An empty list or an element of the wrong type is reported through the error
                    // reporter only when the flag is on. A null first element is ignored.
                    val target = list[0] as DisplayTarget?
                    if (target != null) {
                        val controller = payload as DisplayController
                        controller.executor.execute(DisplayTask(target, 4.toByte()))
                    }
                } catch (e: IndexOutOfBoundsException) {
                    val flag = Flags.OMID_ERROR_LOGGING
                    if (FlagStore.instance.reader.get(flag) as Boolean) {
                        ServiceLocator.instance.errorReporter.report("omid native display exp", e)
                    }
                } catch (e: ClassCastException) {
                    val flag = Flags.OMID_ERROR_LOGGING
                    if (FlagStore.instance.reader.get(flag) as Boolean) {
                        ServiceLocator.instance.errorReporter.report("omid native display exp", e)
                    }
                }
            }
        }
    }

    override fun dispatchRequest(request: ServiceRequest) {
        try {
            (payload as RemoteService).send(request.build())
        } catch (e: RemoteException) {
            LogUtil.error("", e)
        }
    }


    /**
     * Saves the time left on each pending timer so resume can reschedule it. -1 marks a timer that
     * had nothing pending.
     */
    override fun pauseTimers() {
        val timers = (payload as TimerOwner).timers
        synchronized(timers) {
            // Pausing twice is a no-op, so the remaining times from the first pause are kept.
            if (!timers.paused) {
                val future = timers.firstFuture
                if (future != null && !future.isCancelled) {
                    timers.firstFuture.cancel(false)
                    timers.firstRemainingMs = timers.firstDeadline - SystemClock.elapsedRealtime()
                } else {
                    timers.firstRemainingMs = -1L
                }
                val future2 = timers.secondFuture
                if (future2 != null && !future2.isCancelled) {
                    timers.secondFuture.cancel(false)
                    timers.secondRemainingMs = timers.secondDeadline - SystemClock.elapsedRealtime()
                } else {
                    timers.secondRemainingMs = -1L
                }
                timers.paused = true
            }
        }
    }

    override fun hideChrome() {
        (payload as SMPChromePresenter).hideChrome()
    }

    fun storeCookie(cookieData: CookieData?) {
        val cookieManager = payload as CookieManager
        var cookie: String? = null
        val cookieDomain = cookieData?.domain
        if (cookieData != null) {
            val name = cookieData.name
            val cookieValue = cookieData.value
            val expiresAt = cookieData.expiresAt
            // Locale.ENGLISH keeps day and month names in English whatever the device locale. GMT
            // gives, e.g., "Thu, 01-Jan-1970 00:00:00 GMT" for expiresAt 0.
            val expiryString = SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.ENGLISH)
            expiryString.timeZone = TimeZone.getTimeZone("GMT")
            val expires = expiryString.format(Date(expiresAt))
            val domain = cookieData.domain
            cookie = StringBuilders.appendAndBuild(StringBuilder().append(name).append("=").append(cookieValue).append("; Expires=").append(expires), "; Path=/; Domain=", domain, ";")
            // The cookie value is left out of the log
            Log.d("SportCookie", "Cookie: $name; Domain=$domain")
        }
        // With null cookieData, both the domain and the cookie passed here are null.
        cookieManager.setCookie(cookieDomain, cookie)
        // Writes the cookie store to persistent storage.
        cookieManager.flush()
    }




    fun reportSignInError(needSignin: String, error: AuthError, s: String?) {
        val viewModel = payload as SignInViewModel
        val getCookie = viewModel.sequenceId
        val getTimeout = error.name
        // s, when given, replaces the error type in the event.
        val getStatusCode = s ?: error.type
        val reportEvent = AnalyticsHub.reporter
        val getEventProperties = hashMapOf(
            Pair("group_name", "id.auth_signin_native"),
            Pair("group_type", "sign-in"),
            Pair("event_entity_name", "item"),
            Pair("event_sequence_id", getCookie),
            Pair("event_grouping", "account-journey"),
            Pair("error_name", getTimeout),
            Pair("error_message", needSignin),
            Pair("error_type", getStatusCode),
            Pair("event_spec_id", "7b7fdf16-8676-4c12-b6da-6494d77d82e2"),
            Pair("event_spec_version", "v1.1.0")
        )
        // If no reporter is set, nothing is tracked.
        reportEvent?.track("account", "error", getEventProperties)
    }

    fun openRegister() {
        val viewModel = payload as SignInViewModel
        val analytics = viewModel.analytics
        val flowType = viewModel.flowType
        val sequenceId = viewModel.sequenceId
        val registerFlow = FlowType.NATIVE_REGISTER
        analytics.trackClick(flowType, sequenceId, "Register", "Register")
        analytics.trackNavigation(registerFlow)
    }

    suspend fun signIn(username: String, password: String): Any? {
        val viewModel = payload as SignInViewModel
        val analytics = viewModel.analytics
        val flowType = viewModel.flowType
        val sequenceId = viewModel.sequenceId
        analytics.trackClick(flowType, sequenceId, "Sign in", "SignIn")
        val repository = viewModel.authRepository
        val state = viewModel.createState(AuthMode.NATIVE, null)
        return repository.signIn(username, password, state)
    }

    suspend fun refreshSession(code: String): Any? {
        val viewModel = payload as SignInViewModel
        val repository = viewModel.authRepository
        val authCode = AuthCode(code, null)
        val clientId = viewModel.clientSettings.clientId
        val scope = viewModel.configProvider.currentConfig().scope
        return repository.requestToken(authCode, clientId, scope)
    }

    fun openHelp(s: String) {
        val viewModel = payload as SignInViewModel
        val analytics = viewModel.analytics
        val flowType = viewModel.flowType
        val sequenceId = viewModel.sequenceId
        val helpFlow = FlowType.NATIVE_HELP
        analytics.trackClick(flowType, sequenceId, "Help", s)
        analytics.trackNavigation(helpFlow)
    }

    fun rewriteUrl(url: String): String {
        val configSource = (payload as RemoteConfigSource)

        val rewriterConfig: RewriterConfig = configSource.getConfig().rewriter
        // A string that URI cannot parse is returned unchanged.
        val uri = try {
            URI.create(url)
        } catch (x: IllegalArgumentException) {
            return url
        }
        // A URI without a host is checked as an empty string.
        val host = uri.host ?: ""

        val hostRegex = Regex(rewriterConfig.hostMatcher.regex)
        // If the check on host fails, url is returned as given, with no path or scheme change.
        if (hostRegex.a(host)) {
            val newHost = TextReplacer.replace(host, hostRegex, rewriterConfig.hostMatcher.output)

            var path = uri.path ?: ""
            // Rules run in order, each on the path left by the one before. exitRewriter stops at
            // the first matching rule that sets it.
            for (rule: RewriterPathRule in rewriterConfig.pathRules) {
                val ruleRegex = Regex(rule.input)
                if (!ruleRegex.a(path)) {
                    continue
                }
                path = TextReplacer.replace(path, ruleRegex, rule.output)
                if (rule.exitRewriter) {
                    break
                }
            }

            // http is upgraded to https only for hosts that get rewritten.
            val scheme = if (uri.scheme == "http") {
                "https"
            } else {
                uri.scheme
            }
            // The multi-argument URI constructor quotes illegal characters. If it still fails, the
            // original url is returned.
            return try {
                URI(scheme, uri.userInfo, newHost, uri.port, path, uri.query, uri.fragment).toString()
            } catch (x: URISyntaxException) {
                url
            }
        }
        return url
    }

    fun setRegion(bounds: Bounds) {
        val region = (payload as Region)
        region.set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Copies ls so later changes to the caller's array do not reach the list. A null array gives
     * an empty list.
     */
    constructor(ls: LongArray?) : this(7, run {
        val list: GrowableLongList
        if (ls != null) {
            val copy = ls.copyOf()
            list = GrowableLongList(copy.size)
            val start = list.size
            if (start < 0) {
                Checks.fail("")
            }
            if (copy.size != 0) {
                val required = copy.size + start
                var content = list.content
                if (content.size < required) {
                    // Grows to the larger of the needed size and 1.5 times the current size. For
                    // example, content of 4 with 10 needed grows to 10, and content of 8 with 10
                    // needed grows to 12.
                    content = content.copyOf(Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val end = list.size
                // Moves existing elements after the insertion point up. When appending at the end,
                // start equals end and nothing moves.
                if (start != end) {
                    content.copyInto(content, copy.size + start, start, end)
                }
                copy.copyInto(content, start, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = GrowableLongList()
        }
        list
    })

    constructor(cookieManager: CookieManager, s: String) : this(8, cookieManager)

    /**
     * Kind 14 holds the 4-byte buffer used by updateDigest, kind 19 the byte pool used by
     * performRequest, and any other kind a Region.
     */
    constructor(b: Byte) : this(b, when (b.toInt()) {
        14 -> ByteBuffer.allocate(4)
        19 -> BytePool(0.toByte())
        else -> Region()
    })

    constructor(obj: Any?, b: Byte) : this(b, obj)

}
