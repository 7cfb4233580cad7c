package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * kotlinx.coroutines under the names the Welredor client's code calls (WelredorSdk: its scope,
 * its start-up and GAM targeting tasks, awaitResult; SyncTaskLambda: the scope its blocks run in).
 * Small bridges to the real API, so no caller line changes.
 */

/** kotlinx.coroutines.CoroutineScope. */
typealias TaskScope = CoroutineScope

/** CoroutineScope(context). */
object TaskScopes {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** The dispatcher the client's background work runs on (Dispatchers.Default; which one is not shown). */
object TaskDispatchers {
    @JvmField
    val background: CoroutineContext = Dispatchers.Default
}

/** SupervisorJob(): one failing task does not cancel the client's other tasks. */
object TaskJobs {
    @JvmStatic
    fun supervisor(): Job = SupervisorJob()
}

/** The context awaitResult switches to (Dispatchers.Default; which one is not shown). */
@JvmField
val DefaultTaskContext: CoroutineContext = Dispatchers.Default

/**
 * BuildersKt.launch and withContext in their compiled call forms: `launch(scope, context, start,
 * block, mask)` where a null context or start (the mask's default bits) takes launch's default, and
 * `runIn(context, block)`. A block is a compiled suspend lambda (a Function2 of scope and
 * continuation).
 */
object TaskLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** The two-argument form (DelegatingAdapter.trackEvent): default context and start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: Any): Job = launch(scope, null, null, block, 3)

    @Suppress("UNCHECKED_CAST")
    suspend fun runIn(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
