/**
 * Stand-in for the auth toolkit's toolkit: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: the published instance (one per process), its remote config, ready state, the initialised
 * signal, the session handler, and the auth manager it hands out, whose session store the sign-in service stand-in
 * (SignInRepository) signs in to.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.quarator.authtoolkit.profiles.ToolkitRegistry

class AuthToolkit(
    @JvmField val manager: AuthManagerCore,
    @JvmField val components: AuthComponents,
    @JvmField val repository: Any?,
    @JvmField val support: SharedSupport,
    @JvmField val retryPolicy: Any?,
    @JvmField val eventBus: Any?,
    @JvmField val tokenManager: Any?,
    @JvmField val autoSignInEnabled: Boolean,
    @JvmField val supportHandler: CallbackHandler,
    @JvmField val dependencyEventBus: Any?,
    @JvmField val reporter: Any?,
) {
    /**
     * The auth manager the toolkit hands out (AuthToolkitUtils.getAuthManager; ClientSession2 publishes
     * itself on construction): the signed-out session store and this toolkit's auto sign-in setting.
     * Its token store (TokenStores.open) keeps the signed-in user's tokens; its other parts are read by
     * nothing in the tree, so none is given.
     */
    @JvmField
    val authManager: ClientSession2 =
        ClientSession2(AuthSession(), null, null, null, null, null, TokenStores.open(AppContextHolder.application),
            autoSignInEnabled, null, null, null)

    init {
        // The screens find this toolkit: the profile screens through the registry, the native
        // sign-in screen through its dependencies (signing in to this toolkit's session store).
        ToolkitRegistry.setUp(ToolkitRegistry.Toolkit { })
        SharedHelpers.sharedInstance = SignInDependencies(
            SignInRepository(authManager.authSession, authManager.tokenStore), SignInAnalytics(AuthFlowTracker(0)), true)
    }

    /** The initialised signal: emit(true) once set-up has published the instance. */
    class Signal {
        /** The toolkit's ready flag, which the screens that wait for the toolkit read (ClientSession2.ready). */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val state = ClientSession2.mutableFlag as MutableStateFlow<Boolean>

        fun emit(value: Boolean) {
            state.value = value
        }
    }

    /** The application the toolkit was started in. */
    private val application = AppContextHolder.application

    companion object {
        /** The published toolkit; one started in an earlier application object (a test host creates one per test) reads as unset. */
        var instance: AuthToolkit? = null
            get() = field?.takeIf { it.application === AppContextHolder.application }

        @JvmField
        var remoteConfig: Any? = null

        @JvmField
        val readyState: AtomicReference<Boolean?> = AtomicReference(null)

        @JvmField
        val initialised: Signal = Signal()

        @JvmField
        var sessionHandler: SessionHandler? = null
    }
}
