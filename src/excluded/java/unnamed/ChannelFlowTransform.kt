/*
 * Runs a transformer over a flow, skipping the channel buffer when it can. collect checks for
 * capacity -3 and merges its own context with the collector's. If the merged context equals the
 * collector's, it calls transform directly; if only the interceptor matches, it runs the block
 * undispatched in the merged context. Otherwise it defers to ChannelFlow's collect. emit wraps the
 * producer scope in a ScopeEmitter for transform, so unless a subclass overrides transform, every
 * route ends in transformer.transfer.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow

abstract class ChannelFlowTransform<T, V>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    val transformer: Channel3<T, V>,
    context: CoroutineContext
) : ChannelFlow<V>(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: ActionHandler<V>) {
        // -3: no channel of its own is required, so collect directly when the context allows it
        if (capacity == -3) {
            val collectContext = coroutineContext
            // The result of the fold over context decides between plain context addition and
            // CoroutineContexts.combine.
            val newContext = if (!context.fold(false, ContextFoldStep(1.toByte()))) {
                collectContext + context
            } else {
                CoroutineContexts.combine(collectContext, context, false)
            }
            if (newContext == collectContext) {
                return transform(collector)
            }
            // A matching interceptor means no re-dispatch is needed, so the context switch can run
            // on the current thread.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // ScopeEmitter and DiscardingCollector are passed on unchanged, and any other
                // collector is wrapped with the caller's original context.
                val contextCollector = if (collector !is ScopeEmitter && collector !is DiscardingCollector) {
                    ContextSwitchingCollector(collector, collectContext)
                } else {
                    collector
                }
                UndispatchedRunner.withContextUndispatched(
                    newContext,
                    contextCollector,
                    ThreadContexts.countElements(newContext),
                    CollectorBlock(19.toByte(), null, this)
                )
                return
            }
        }
        return super.collect(collector)
    }

    open suspend fun transform(collector: ActionHandler<V>) {
        transformer.transfer(collector)
    }

    final override suspend fun emit(scope: CoroutineScope2) {
        transform(ScopeEmitter(scope))
    }

    final override fun toString(): String = "$transformer -> " + super.toString()
}
