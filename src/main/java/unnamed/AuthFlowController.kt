/*
 * Drives a sign-in or registration. startSignIn chooses between a federated flow in
 * SignInActivity, a NativeSignInActivity and a FallbackSignInActivity, based on connection status,
 * config flags, forceFallback and the browser capability check, and records each step with
 * analytics. Each activity is started from the application with a new task, and its settings go
 * through shared holders (ComposeUtils, SharedHelpers) set just before the launch. flowType,
 * authType and sequenceId are lateinit. onSignInResult completes the flow and, for a federated
 * flow with auto sign-in pending and enabled, saves the chosen option.
 */
package unnamed
import unnamed.Assertions as ViewFunctionAssertions
import unnamed.AvailabilityState as ConnectionState
import unnamed.SignInSessionHolder as DiskCache
import unnamed.CustomTabSession as SessionInfo
import unnamed.AuthTokenClient as ClientWrapper

import android.content.Intent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import java.util.Locale
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.authtoolkit.fallback.FallbackSignInActivity
import uk.co.quarator.authtoolkit.tabhost.SignInActivity
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInActivity
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class AuthFlowController(
    val config: ClientConfig,
    val sessionProvider: ConfigResolver,
    val analytics: AuthFlowTracker,
    val authState: DiskCache,
    val appContextProvider: ClientWrapper,
    val clock: PkcePerformer,
    val applicationHolder: MultiTypeHolder,
    val authToolkitConfig: CookieManagerWrapper,
    val settings: RequestSession,
    val forceFallback: Boolean,
    val autoSignInStore: TokenStore,
    spanMatcher: SpanMatcher,
    aesMediaHelper: AesMediaHelper
) {
    /**
     * Set by startSignIn, startNativeOrFallback, refresh or proceed; tracking calls and
     * onSignInResult throw if they read it before that.
     */
    lateinit var flowType: FlowType
    lateinit var authType: AuthMode
    /**
     * Copied into ComposeUtils or NativeSignInOptions at launch, and needed (with
     * federatedEnabled) before onSignInResult saves the option.
     */
    var autoSignInPending = false
    var federatedEnabled = false
    /**
     * Never assigned in this class, so callers must set it before startSignIn or any tracking
     * call.
     */
    lateinit var sequenceId: String
    /**
     * A null option skips the write in onSignInResult.
     */
    var autoSignInOption: AutoSignInOption? = AutoSignInOption.ENABLE
    /**
     * Installed as the result callback for both the federated and fallback flows; proceed also
     * fetches tokens through it.
     */
    val fallbackCallback = TaggedHolder(this, 13)

    /** The tracker TaggedHolder's sign-in failure report (kind 13, this controller) sends through. */
    val statsTracker: AuthFlowTracker
        get() = analytics
    /**
     * Passed to the native screen inside NativeSignInOptions.
     */
    val nativeCallback = TaggedWrapper2(this, 13)

    /**
     * The screen view is logged only when ClientSession2.keyStore is non-null. The list view is
     * always tagged AUTOMATIC_DIALOG, while the selection uses the current flowType.
     */
    fun trackAutoSignIn(option: AutoSignInOption, action: String) {
        ClientSession2.keyStore?.logScreenView("id.auth_auto_signin_option.page")
        analytics.trackListView(FlowType.AUTOMATIC_DIALOG, sequenceId)
        analytics.trackItemSelection(flowType, sequenceId, option.itemName, action)
    }

    fun buildSignInUrl(authMode: AuthMode, requestSequenceId: String): String? {
        // True when fallback is forced or this client id is listed for native sign-in; it becomes
        // the builder's hasLanguage.
        val nativeOrForced = forceFallback || isNativeSignInAllowed()
        val builder = AuthUrlBuilder().apply {
            config = this@AuthFlowController.config
            session = clock
            analyticsInfo = authToolkitConfig
            hasLanguage = nativeOrForced
            sequenceId = requestSequenceId
            // Built from the default locale's language and country with "-" between them.
            languageCode = StringHelpers.joinStrings(Locale.getDefault().language, "-", Locale.getDefault().country)
            items = sessionProvider.endpoints().registerUrl
        }
        return when (authMode) {
            AuthMode.SIGN_IN -> builder.buildUrl(sessionProvider.endpoints().signInUrl, null)
            // REGISTER reads back the register URL stored in items above; the cast throws if items
            // is not a String.
            AuthMode.REGISTER -> builder.buildUrl(builder.items as String, null)
            AuthMode.NATIVE -> builder.buildUrl(sessionProvider.endpoints().nativeUrl, null)
            else -> {
                // Null is returned only if throwUnsupported returns normally.
                ViewFunctionAssertions.throwUnsupported()
                null
            }
        }
    }

    /**
     * Case-insensitive linear scan; for example, a list holding "abc" matches client id "ABC", and
     * an empty list gives false.
     */
    fun isNativeSignInAllowed(): Boolean {
        val nativeSignInEnabled = settings.authConfig().isNativeSignInEnabled
        for (entry in nativeSignInEnabled) {
            if (entry.equals(config.clientId, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun startSignIn(authType: AuthMode) {
        this.authType = authType
        val state = authState
        // Read before the status check; the cast throws if the delegate is not a SessionInfo.
        val capability = (state.delegate as SessionInfo).capabilityChecker.check().capabilityStatus
        // Below GREEN only an overlay is dispatched, and no flow state changes.
        if (sessionProvider.status().level != ConnectionState.GREEN) {
            AnimationSpecs.dispatcher().dispatch(TaggedDispatcher2(OverlayIntentLauncher(12), 17))
            return
        }
        // The federated path needs the flag on and fallback not forced; otherwise control reaches
        // the call at the end.
        if ((settings as RequestSession).authConfig().federatedAuthEnabled && !forceFallback) {
            val capable = CapabilityState.CAPABLE
            val mode = this.authType
            val tracker = analytics
            if (capability == capable) {
                this.flowType = FlowType.FEDERATED
                ComposeUtils.enabled = true
                val callback = fallbackCallback
                ComposeUtils.initialized = callback
                // SIGN_IN stays FEDERATED; any other mode becomes FEDERATED_REGISTRATION and is
                // tracked as a REGISTER view.
                if (mode == AuthMode.SIGN_IN) {
                    tracker.trackPageView(flowType)
                    tracker.trackListView(flowType, sequenceId)
                } else {
                    flowType = FlowType.FEDERATED_REGISTRATION
                    tracker.trackPageView(flowType)
                    tracker.trackView(flowType, sequenceId, AuthMode.REGISTER)
                }
                // The URL follows the caller's mode, so NATIVE here builds the native URL.
                ComposeUtils.tag = buildSignInUrl(mode, sequenceId)
                ComposeUtils.autoSignInPending = autoSignInPending
                ComposeUtils.autoSignInOption = autoSignInOption
                val sessionInfo = state.delegate as SessionInfo
                sessionInfo.callback = callback
                val browser = sessionInfo.capabilityChecker.check().discoveredPackage
                // With no discovered package nothing is launched, and the method returns with the
                // flow already tracked.
                if (browser != null) {
                    val launcher = sessionInfo.launcher
                    val packageName = browser.packageName
                    // The launcher's failure and cancel hooks point at the session's onFailure and
                    // onCancel.
                    val failureHandler = CaseInvokeFunction(0, sessionInfo, SessionInfo::class.java, "onFailure", "onFailure()V", 0, 21)
                    val cancelHandler = CaseInvokeFunction(0, sessionInfo, SessionInfo::class.java, "onCancel", "onCancel()V", 0, 22)
                    launcher.onFailure = failureHandler
                    launcher.onCancel = cancelHandler
                    // The application comes from the launcher's context holder; either cast throws
                    // if the types differ.
                    val holder = launcher.contextHolder as ContextHolder
                    val application = holder.application as SportApplicationImpl
                    val intent = Intent(application, SignInActivity::class.java)
                    // A new task is required because the activity is started from the application
                    // context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // SignInActivity receives the discovered browser package under "pkg".
                    intent.putExtra("pkg", packageName)
                    application.startActivity(intent)
                    return
                }
            } else {
                startNativeOrFallback(mode)
                // Report why the federated flow could not be used
                when (capability) {
                    CapabilityState.OLD_OS -> analytics.trackEvent("signing-in", "fallback.old-os")
                    CapabilityState.NO_CCT -> analytics.trackEvent("signing-in", "fallback.no-cct")
                    CapabilityState.UNSUPPORTED_CCT -> analytics.trackEvent("signing-in", "fallback.unsupported-cct")
                    CapabilityState.APP_LINKS_UNVERIFIED_CCT -> analytics.trackEvent("signing-in", "fallback.app-links-unverified-cct")
                    else -> {}
                }
            }
            return
        }
        // Reached when federation is off or fallback is forced; the mode equals the argument
        // stored above.
        startNativeOrFallback(this.authType)
    }

    /**
     * Re-reads the flow type for a sign-in completed on the native screen from the same source
     * [startNativeOrFallback] reads it from (the original body is not shown).
     */
    fun refresh() {
        flowType = if (!isNativeSignInAllowed() && !forceFallback) FlowType.FALLBACK else FlowType.NATIVE
    }

    fun startNativeOrFallback(mode: AuthMode) {
        when (mode) {
            AuthMode.SIGN_IN -> {
                // Fallback is used only when the client is unlisted and fallback is not forced, so
                // forceFallback true opens the native screen.
                if (!isNativeSignInAllowed() && !forceFallback) {
                    flowType = FlowType.FALLBACK
                    analytics.trackPageView(flowType)
                    analytics.trackListView(flowType, sequenceId)
                    startFallbackSignIn(buildSignInUrl(AuthMode.SIGN_IN, sequenceId))
                } else {
                    flowType = FlowType.NATIVE
                    // Switching authType to NATIVE makes later completion and close tracking
                    // report native.
                    authType = AuthMode.NATIVE
                    val pending = autoSignInPending
                    val option = autoSignInOption
                    val clientId = sessionProvider.endpoints().nativeClientId
                    val callback = nativeCallback
                    val forced = forceFallback
                    // Set before startActivity so the options are in place when the activity is
                    // launched.
                    SharedHelpers.nativeSignInOptions = NativeSignInOptions(callback, forced, pending, option, clientId)
                    val application = applicationHolder.value as SportApplicationImpl
                    val intent = Intent(application, NativeSignInActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    application.startActivity(intent)
                    analytics.trackListView(flowType, sequenceId)
                    analytics.trackPageView(flowType)
                }
            }
            else -> {
                // Every mode other than SIGN_IN, NATIVE included, goes to fallback registration
                // with the REGISTER URL.
                flowType = FlowType.FALLBACK_REGISTRATION
                startFallbackSignIn(buildSignInUrl(AuthMode.REGISTER, sequenceId))
                analytics.trackView(flowType, sequenceId, AuthMode.REGISTER)
                analytics.trackPageView(flowType)
            }
        }
    }

    fun startFallbackSignIn(url: String?) {
        // enabled false marks the non-federated launch; a null url from buildSignInUrl is passed
        // on unchanged.
        ComposeUtils.initialized = fallbackCallback
        ComposeUtils.enabled = false
        ComposeUtils.tag = url
        ComposeUtils.renderer = EnvironmentHolder(config.environment)
        val application = applicationHolder.value as SportApplicationImpl
        val intent = Intent(application, FallbackSignInActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun dismiss() {
        // Throws if authType was never set by startSignIn.
        val mode = authType
        reportClose(mode)
        AnimationSpecs.dispatcher().dispatch(TaggedDispatcher2(SpanMatcher(), 15))
    }

    fun onSignInResult(result: TopicRequestBody?, completedFlow: FlowType) {
        // Always dispatched; the second dispatch needs both a result and a non-null status.
        AnimationSpecs.dispatcher().dispatch(TaggedDispatcher2(UiConfigOptions(12), 13))
        analytics.trackCompletion(completedFlow, sequenceId, authType)
        if (result?.status != null) {
            AnimationSpecs.dispatcher().dispatch(TaggedDispatcher2(AlexaLinkingTracker(27), 12))
        }
        val currentFlow = flowType
        // 1 only for FEDERATED or FEDERATED_REGISTRATION; for example, FALLBACK gives 0 and no
        // write.
        val federatedFlow = if (currentFlow == FlowType.FEDERATED_REGISTRATION || currentFlow == FlowType.FEDERATED) 1 else 0
        if (autoSignInPending && federatedFlow != 0 && federatedEnabled) {
            val option = autoSignInOption
            if (option != null) {
                autoSignInStore.writeAutoSignInData(option)
            }
        }
    }

    fun resumeFlow() {
        // Sends the current flow's page and list views again, for example when it comes back into
        // view.
        analytics.trackPageView(flowType)
        analytics.trackListView(flowType, sequenceId)
    }

    fun reportClose(mode: AuthMode) {
        // Recorded as a "Close" item selection under the current flow and the given mode.
        analytics.trackItemSelection(flowType, sequenceId, "Close", "close", authMode = mode)
    }

    // What TaggedHolder (resumeSignIn) and CaseInvokeFunction 22 call on the controller. The
    // original bodies are not shown: each does what its name says with the state held here.

    /**
     * Keeps an auto sign-in that came with its [token]: the token is stored as the refresh token
     * and the auto sign-in data, which reads it, is written with [option].
     */
    fun storeAutoSignIn(option: AutoSignInOption, token: String) {
        // storeAll gets a one-entry map holding the token wrapped as a RefreshToken.
        autoSignInStore.storeAll(linkedMapOf<Any?, Any?>("REFRESH_TOKEN" to RefreshToken(token)))
        autoSignInStore.writeAutoSignInData(option)
    }

    /**
     * Goes on with the sign-in by [method] as [flowType]: the tokens are asked for through the
     * token client (fallbackCallback.fetchState), and a success completes the flow.
     */
    fun proceed(method: SignInMethod, flowType: FlowType) {
        // Assigned before the fetch so that onSignInResult and its tracking see the new flow.
        this.flowType = flowType
        // The coroutine runs on the main dispatcher and is not cancelled by this class.
        MainScope().launch {
            // A failed fetch ends with no completion call and no tracking.
            if (fallbackCallback.fetchState(method).isSuccess) onSignInResult(null, flowType)
        }
    }

    /** The sign-in tab was cancelled: the flow ends as closed. */
    fun finish() = dismiss()
}
