package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig

/**
 * Fetches the remote config off the main thread and then, on the main thread, moves to completed
 * (status "enabled"), disabled (any other status) or failed (no config at all). Each of those steps
 * goes to the status listeners, to the application's step callback and to the start listener.
 */
class BootstrapManager(
    val appDependencies: AppDependencies,
    val loader: RemoteConfigLoader,
    val context: Context,
    val dependencyFactory: (BootstrapConfigState) -> Any?,
    val onStep: (BootstrapState, BootstrapDependencies) -> Unit,
) {
    /** Debug builds may hold the bootstrap back (MainActivity's PAUSE_BOOTSTRAP extra). */
    @JvmField var bootstrapPaused = false

    val statusObservable = StatusObservable()

    @Volatile var status: BootstrapState = BootstrapLoading
        private set

    val configSource = AppConfigSource()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainHandler = Handler(Looper.getMainLooper())

    fun start(listener: (BootstrapState) -> Unit) {
        scope.launch {
            val state = fetch()
            mainHandler.post {
                if (bootstrapPaused) return@post
                moveTo(state)
                listener(state)
            }
        }
    }

    private suspend fun fetch(): BootstrapState = try {
        val config = loader.load(appDependencies.hostProvider)
        if (config.status == "enabled") BootstrapCompleted(config) else BootstrapDisabled(config)
    } catch (e: SerializationException) {
        Log.w(TAG, "remote config unreadable", e)
        BootstrapFailed(BootstrapJsonError(e.message, loader.url))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "remote config unavailable", e)
        BootstrapFailed(BootstrapNetworkError(e))
    }

    private fun moveTo(state: BootstrapState) {
        val config: RemoteConfig? = when (state) {
            is BootstrapCompleted -> state.config
            is BootstrapDisabled -> state.config
            else -> null
        }
        if (config != null) {
            (appDependencies.remoteConfig as AppClientHolder).config = config
            configSource.update(config)
        }
        status = state
        for (observer in statusObservable.listeners) observer(state)
        val dependencies = dependencyFactory(BootstrapConfigState(configSource)) as BootstrapDependencies
        try {
            onStep(state, dependencies)
        } catch (e: RuntimeException) {
            // The application builds its graph again on the next step.
            Log.e(TAG, "bootstrap step failed", e)
        }
    }

    class StatusObservable {
        val listeners: MutableList<(BootstrapState) -> Unit> = CopyOnWriteArrayList()
    }

    private companion object {
        const val TAG = "BootstrapManager"
    }
}
