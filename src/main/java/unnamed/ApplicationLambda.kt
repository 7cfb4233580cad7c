package unnamed

import android.util.Log
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * The application's small functions. Built with a variant it is a lazy initializer: 1 the app
 * helper (nothing reads it), 2 the auth interceptor, 3 the feature flags; 0 is the live-update
 * callback. Built with the start-up dependencies it makes each bootstrap step's dependencies.
 */
class ApplicationLambda private constructor(
    val application: SportApplicationImpl,
    val variant: Byte,
    val appDependencies: AppDependencies?,
) : () -> Any?, (BootstrapConfigState) -> Any? {
    constructor(application: SportApplicationImpl, variant: Byte) : this(application, variant, null)

    constructor(application: SportApplicationImpl, appDependencies: AppDependencies) : this(application, 4.toByte(), appDependencies)

    override fun invoke(): Any? = when (variant.toInt()) {
        0 -> Log.i("LiveUpdates", "live update state changed")
        2 -> AuthInterceptor { (application.globalAuthListener.authClient).accessToken }
        3 -> AppFeatureFlags(application)
        else -> Unit
    }

    override fun invoke(configState: BootstrapConfigState): Any? {
        val app = appDependencies ?: throw IllegalStateException("No start-up dependencies")
        return BootstrapDependencies(
            app, configState, { analytics }, authManager
        )
    }

    private val analytics by lazy { AnalyticsClient(application) }
    private val authManager by lazy { AuthManager(application.globalAuthListener.authClient) }
}
