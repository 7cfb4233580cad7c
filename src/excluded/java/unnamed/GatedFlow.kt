package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends calls to [collect] until the gate is open, then forwards them to [upstream].
 */
internal class GatedFlow(private val upstream: ProcessParams) : ProcessParams {
    private val gate: ConfigurableHelper = ConfigurableHelper(8.toByte())

    override suspend fun collect(block: Function1<*, *>): Any? {
        val isOpen = synchronized(gate.lock) { gate.isOpen }
        if (!isOpen) {
            // While the gate is closed, the caller parks in awaiters; cancelling removes it, so no
            // dead continuation stays listed.
            suspendCancellableCoroutine<Unit> { cont ->
                synchronized(gate.lock) { gate.awaiters.add(cont) }
                cont.invokeOnCancellation {
                    synchronized(gate.lock) { gate.awaiters.remove(cont) }
                }
            }
        }
        // Reached once the gate was open, or after the parked continuation is resumed.
        return upstream.collect(block)
    }
}
