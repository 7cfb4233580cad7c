package unnamed

import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The Welredor client's suspend blocks (an outside SDK that is not served), as
 * WelredorSdk launches them through TaskLauncher (compiled suspend lambdas: a kind, the
 * continuation slot the compiled form passes as null). Their original bodies are not shown; each
 * does what its name and its caller say with what it is given.
 */

/**
 * awaitResult's block (`SdkBlock(13, null, sdk)`): suspends until the client runs and returns its
 * running components in a ResultBox (at once when they are already there; else when the start-up
 * hands them to the client's listener registry).
 */
class SdkBlock(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val sdk: WelredorSdk) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val state = sdk.runningState
        if (state is SomeValue) return ResultBox(state.value)
        return suspendCancellableCoroutine { continuation ->
            val registry = sdk.listenerRegistry
            lateinit var listener: SdkListener
            listener = SdkListener { target ->
                if (target != null) {
                    val removed = synchronized(registry) { registry.listeners.remove(listener) }
                    if (removed && continuation.isActive) continuation.resume(ResultBox(target))
                }
            }
            synchronized(registry) { registry.listeners.add(listener) }
            continuation.invokeOnCancellation { synchronized(registry) { registry.listeners.remove(listener) } }
            val current = sdk.runningState
            if (current is SomeValue && synchronized(registry) { registry.listeners.remove(listener) }) {
                if (continuation.isActive) continuation.resume(ResultBox(current.value))
            }
        }
    }
}

/**
 * The start-up task WelredorSdk launches when it is given a start-up scope (kind 21; WelredorSdk
 * imports it as StartupTask: the out-of-cluster StartupTask.java is the app's Startable, another
 * class). It waits, in the client's scope, until the client runs; the start-up's flows are then
 * launched in [startupScope] by WelredorStartupHandler. What else the SDK's task did is not shown.
 */
class SdkStartupTask(
    @JvmField val sdk: WelredorSdk,
    @JvmField val startupScope: ChannelHost,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = sdk.awaitResult()
}

/**
 * Records the GAM targeting the ad request carries (`recordGamTargeting(segments)`, kind 1) as one
 * tpd_usage row, through the database's insert adapter (WelredorInsertAdapter, tpd_usage): the
 * time, the current user and the segments keyed by the GAM targeting key the ad request writes them
 * under ("welredor"). The row's use by the SDK's usage reporting is its own; the map's keys are not
 * shown beyond that key.
 */
class GamTargetingTask(
    @JvmField val sdk: WelredorSdk,
    @JvmField val targeting: List<*>?,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val database = sdk.database ?: return Unit
        WelredorInsertAdapter(database, 5.toByte()).insert(TpdUsageEntity(0, Date(), sdk.currentUserId(), mapOf("welredor" to targeting)))
        return Unit
    }
}
