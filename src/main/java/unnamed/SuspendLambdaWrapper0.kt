package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow-builder blocks in the compiled form their callers build them in (kind, completion, captured).
 * Kind 7 (HttpErrorHandler.runWithRetry, the only one built): runs the captured suspend block (the
 * network work) and emits its result, so a retry of the flow runs the work again.
 */
class SuspendLambdaWrapper0(
    private val kind: Byte,
    private val completion: Continuation<*>?,
    private val captured: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            7 -> collector.emit((captured as suspend () -> Any?).invoke())
        }
    }
}
