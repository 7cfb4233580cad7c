/*
 * Wraps one payload object under a kind byte that is fixed when it is built, and each method casts
 * that payload to the type it needs and acts on it. The methods deliver events to result sinks or
 * state observers, write cookies into a CookieManager, and drive sign-in analytics and repository
 * calls through a SignInViewModel. Others rewrite URLs from remote rewriter config and set a
 * Region's bounds. No method checks the kind first, so calling one whose cast does not fit the
 * payload throws ClassCastException.
 */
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
import androidx.compose.ui.unit.IntRect as Bounds
import unnamed.SignInErrorReport as AuthError

import uk.co.quarator.nswapps.remoteconfig.sport.RewriterConfig
import uk.co.quarator.nswapps.remoteconfig.sport.RewriterPathRule
import unnamed.ObservedStateHolder as StateHolder

/**
 * The primary constructor is private, so the kind and payload pairings come only from the
 * secondary constructors below.
 */
class TaggedWrapper2 private constructor(
    val kind: Byte,
    val payload: Any?
) : EventSink,
    CookieWriter {




    /**
     * Kind 21 hands obj to the payload as a ResultItem; every other kind treats the payload as a
     * state holder and pushes its current value to obj as an observer.
     */
    override fun handleEvent(obj: Any?) {
        when (kind.toInt()) {
            21 -> (payload as ResultSink).deliver(obj as ResultItem)
            else -> {
                val stateHolder = payload as StateHolder
                val observer = obj as StateObserver
                observer.onStateChanged(stateHolder.state.value)
            }
        }
    }


    /**
     * Kind 15 holds the target only through a WeakReference, so this wrapper does not keep the
     * target alive.
     */
    constructor(target: TargetHandle) : this(15, WeakReference<TargetHandle>(target))







    /**
     * A null cookieData still reaches setCookie with a null domain and a null cookie, followed by
     * a flush.
     */
    fun storeCookie(cookieData: CookieData?) {
        val cookieManager = payload as CookieManager
        var cookie: String? = null
        val cookieDomain = cookieData?.domain
        if (cookieData != null) {
            val name = cookieData.name
            val cookieValue = cookieData.value
            val expiresAt = cookieData.expiresAt
            // The expiry is written in GMT with English day and month names, in the "Expires="
            // date shape that cookie strings use.
            val expiryString = SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.ENGLISH)
            expiryString.timeZone = TimeZone.getTimeZone("GMT")
            val expires = expiryString.format(Date(expiresAt))
            val domain = cookieData.domain
            cookie = StringBuilders.appendAndBuild(StringBuilder().append(name).append("=").append(cookieValue).append("; Expires=").append(expires), "; Path=/; Domain=", domain, ";")
            // The cookie value is left out of the log
            Log.d("SportCookie", "Cookie: $name; Domain=$domain")
        }
        // CookieManager.flush pushes the cookie to persistent storage instead of waiting for the
        // manager's own write.
        cookieManager.setCookie(cookieDomain, cookie)
        cookieManager.flush()
    }




    fun reportSignInError(needSignin: String, error: AuthError, s: String?) {
        val viewModel = payload as SignInViewModel
        val getCookie = viewModel.sequenceId
        val getTimeout = error.name
        // The explicit message s takes precedence, and error.type is used only when s is null.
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
        // The event is dropped without an error when AnalyticsHub.reporter is null.
        reportEvent?.track("account", "error", getEventProperties)
    }

    fun openRegister() {
        val viewModel = payload as SignInViewModel
        val analytics = viewModel.analytics
        val flowType = viewModel.flowType
        val sequenceId = viewModel.sequenceId
        val registerFlow = FlowType.NATIVE_REGISTER
        // The click is tracked against the current flow before the navigation switches to the
        // register flow; openHelp follows the same order.
        analytics.trackClick(flowType, sequenceId, "Register", "Register")
        analytics.trackNavigation(registerFlow)
    }

    suspend fun signIn(username: String, password: String): Any? {
        val viewModel = payload as SignInViewModel
        val analytics = viewModel.analytics
        val flowType = viewModel.flowType
        val sequenceId = viewModel.sequenceId
        // The click is recorded before the repository call, so it is logged even if the sign-in
        // fails.
        analytics.trackClick(flowType, sequenceId, "Sign in", "SignIn")
        val repository = viewModel.authRepository
        val state = viewModel.createState(AuthMode.NATIVE, null)
        return repository.signIn(username, password, state)
    }

    /**
     * The native screen signed in with [session] (kind 13: the flow's native callback, which the flow
     * hands the screen in its options): as a resumed sign-in does (TaggedHolder.resumeSignIn), the
     * flow's auto sign-in option is kept with the session's refresh token, and the flow completes.
     */
    fun completeNativeSignIn(session: AuthUserSession) {
        val controller = payload as AuthFlowController
        controller.autoSignInOption?.let { controller.storeAutoSignIn(it, session.refreshToken.tokenValue) }
        controller.onSignInResult(null, FlowType.NATIVE)
    }

    /**
     * The client id and scope are read at call time, so a config change applies to the next
     * request.
     */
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

    /**
     * The input comes back unchanged when it cannot be parsed, when its host does not match, or
     * when the rebuilt URI is invalid. For example, with rules A (matches), B (matches,
     * exitRewriter) and C, A and then B rewrite the path and C is never tried.
     */
    fun rewriteUrl(url: String): String {
        val configSource = (payload as RemoteConfigSource)

        val rewriterConfig: RewriterConfig = configSource.getConfig().rewriter
        val uri = try {
            URI.create(url)
        } catch (x: IllegalArgumentException) {
            return url
        }
        // A URI without a host is tested as the empty string, so only a host regex that matches
        // empty text rewrites it.
        val host = uri.host ?: ""

        val hostRegex = Regex(rewriterConfig.hostMatcher.regex)
        if (hostRegex.containsMatchIn(host)) {
            val newHost = hostRegex.replace(host, rewriterConfig.hostMatcher.output)

            var path = uri.path ?: ""
            for (rule: RewriterPathRule in rewriterConfig.pathRules) {
                val ruleRegex = Regex(rule.input)
                if (!ruleRegex.containsMatchIn(path)) {
                    continue
                }
                path = ruleRegex.replace(path, rule.output)
                // exitRewriter only stops the loop when its own rule has matched, because rules
                // that do not match are skipped first.
                if (rule.exitRewriter) {
                    break
                }
            }

            // The http to https upgrade happens only for hosts that matched the rewriter.
            val scheme = if (uri.scheme == "http") {
                "https"
            } else {
                uri.scheme
            }
            return try {
                // A port of -1 means none was given and none is written, and this constructor
                // re-quotes the decoded path and query.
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


    constructor(cookieManager: CookieManager, s: String) : this(8, cookieManager)

    /**
     * Kind 14 gets a 4-byte ByteBuffer, and any other kind gets an empty Region for setRegion to
     * fill.
     */
    constructor(b: Byte) : this(b, when (b.toInt()) {
        14 -> ByteBuffer.allocate(4)
        else -> Region()
    })

    /**
     * The payload comes first here, unlike in the primary constructor, which takes the kind first.
     */
    constructor(obj: Any?, b: Byte) : this(b, obj)

}
