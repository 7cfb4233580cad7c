package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.optimizely.ab.Optimizely
import com.optimizely.ab.OptimizelyUserContext

/**
 * The app's experiments: which variation a user is in, with a stored override for an experiment
 * that the debug screens or a deep link set.
 */
class OptimizelyService(
    val preferences: Any?,
    val controller: OptimizelyController,
    val settings: OptimizelySettings,
    val datafileStore: Any?,
    val configRepository: AppConfigRepository,
    val featureFlags: Any?,
    val analyticsClient: AnalyticsClient,
    val authManager: AuthManager,
    val remoteConfig: AppClientHolder,
    val context: Context,
    val environment: AppEnvironment,
) {
    var userContext: Any? = null
    private val overrides = HashMap<String, String>()

    fun client(): OptimizelyClient = controller.client ?: OptimizelyClient(null, controller.logger)

    fun createUserContext(): OptimizelyUserContext? =
        (client().client as Optimizely?)?.takeIf { it.isValid }?.createUserContext(visitorId())

    /** The variation key of [experiment] for this user: the stored override, else the client's. */
    fun variationFor(experiment: Experiment): String? =
        overrides[experiment.key] ?: (client().client as Optimizely?)?.takeIf { it.isValid }
            ?.getVariation(experiment.key, visitorId())?.key

    fun applyExperiment(experiment: Experiment) {
        val prefs = (preferences as AppPreferences).preferences as SharedPreferences
        val variation = prefs.getString("key_ab_experiment_variation", null) ?: return
        if (variation in experiment.variations) overrides[experiment.key] = variation
    }

    private fun visitorId(): String {
        val prefs = context.getSharedPreferences("optly", 0)
        return prefs.getString("visitor_id", null) ?: java.util.UUID.randomUUID().toString().also {
            prefs.edit().putString("visitor_id", it).apply()
        }
    }
}
