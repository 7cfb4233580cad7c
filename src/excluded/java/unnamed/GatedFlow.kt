/*
 * Holds back each collect call until the gate is open, parking the caller's continuation in the
 * gate's awaiters list, then forwards the call to upstream.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends calls to [collect] until the gate is open, then forwards them to [upstream].
 */
internal class GatedFlow(private val upstream: ProcessParams) : ProcessParams {
    private val gate: ConfigurableHelper = ConfigurableHelper(8.toByte())

    override suspend fun collect(block: Function1<*, *>): Any? {
        val isOpen = synchronized(gate.lock) { gate.isOpen }
        if (!isOpen) {
            suspendCancellableCoroutine<Unit> { cont ->
                val parked = synchronized(gate.lock) {
                    // Rechecked under the lock, so a gate that opened after the first check
                    // resumes the caller at once instead of parking it.
                    if (gate.isOpen) false else { gate.awaiters.add(cont); true }
                }
                if (!parked) cont.resume(Unit)
                cont.invokeOnCancellation {
                    synchronized(gate.lock) { gate.awaiters.remove(cont) }
                }
            }
        }
        return upstream.collect(block)
    }
}
