package unnamed

import android.content.Context

/**
 * The browser-tab sign-in session of a flow (AuthFlowController's auth state and its delegate): a
 * browser that offers the custom-tab service, as the custom-tabs helper picks it (findCustomTabsPackage:
 * the default browser, else a Chrome build, else the first), can host the sign-in tab (CAPABLE); with none the flow
 * goes native or to the fallback (NO_CCT). The tab's failure and cancel end the flow through the
 * callback the controller hands the session (its fallback callback).
 */
class CustomTabSignIn(private val context: Context) : SignInSessionHolder, CustomTabSession {
    override val delegate: Any? get() = this

    override var callback: Any? = null

    override val capabilityChecker = BrowserCapabilityChecker {
        val found = findCustomTabsPackage(context)
        CustomTabCapability(if (found != null) CapabilityState.CAPABLE else CapabilityState.NO_CCT,
            found?.let { name -> object : CustomTabBrowser { override val packageName = name } })
    }

    override val launcher = object : CustomTabLauncher {
        override var onFailure: (() -> Any?)? = null
        override var onCancel: (() -> Any?)? = null
        override val contextHolder: Any? = ContextHolder(context.applicationContext)
    }

    override fun onFailure() {
        (callback as? TaggedHolder)?.let { ((it.target as AuthFlowController)).dismiss() }
    }

    override fun onCancel() {
        (callback as? TaggedHolder)?.let { ((it.target as AuthFlowController)).finish() }
    }

    /** The token client of a flow: the sign-in stand-in issues no authorisation codes, so every request is refused. */
    object NoAuthCodes : AuthTokenClient {
        override suspend fun authorize(method: SignInMethod, identifier: String, scope: Any?): Result<Any?> =
            Result.failure(IllegalStateException("No authorisation code is issued here"))
    }
}
