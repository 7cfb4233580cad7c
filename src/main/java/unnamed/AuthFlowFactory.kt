/** Stand-in for the auth toolkit's sign-in flow factory: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

import android.app.Application
import java.util.UUID

class AuthFlowFactory(
    @JvmField val clientConfig: Any?,
    @JvmField val repository: ConfigResolver,
    @JvmField val handler: CallbackHandler,
    @JvmField val configHolder: Any?,
    @JvmField val refresher: SessionRefresher,
    @JvmField val profileObserver: ProfileObserver,
    @JvmField val deviceInfo: Any?,
    @JvmField val remoteConfig: Any?,
    @JvmField val session: Any?,
    @JvmField val isAutomotive: Boolean,
    @JvmField val tokenManager: TokenManager,
    @JvmField val eventBus: Any?,
    @JvmField val profileManager: ProfileManager,
) {
    /**
     * A sign-in flow over what the set-up handed the factory (in the controller's order): the
     * toolkit's client, its IDCTA config resolver ([repository]: loaded or stored endpoints, else
     * those of the client's config URL), the toolkit's auth config ([session]) and, as on a car's head unit, the
     * non-federated flow forced ([isAutomotive]); [tokenStore] keeps the auto sign-in. The
     * browser-tab session checks the device's custom-tab browsers.
     */
    fun create(application: Application, tokenStore: TokenStore): AuthFlowController {
        val config = clientConfig as ClientConfig
        val controller = AuthFlowController(
            config, repository, AuthFlowTracker(0.toByte()),
            CustomTabSignIn(application), CustomTabSignIn.NoAuthCodes, PkcePerformer(AesMediaHelper(0.toByte())),
            MultiTypeHolder(application), CookieManagerWrapper(remoteConfig, 0.toByte()).also { it.requestSession = session },
            session as RequestSession,
            isAutomotive, tokenStore, SpanMatcher(), AesMediaHelper(0.toByte()),
        )
        controller.sequenceId = UUID.randomUUID().toString()
        return controller
    }
}
