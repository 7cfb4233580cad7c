package unnamed

import kotlin.coroutines.cancellation.CancellationException

interface SuspendRunner : ReadinessCheck {
    suspend fun execute(): SuspendResult

    suspend fun runSuspend(): Outcome {
        // When not ready, execute is never called. Any Throwable from execute other than
        // CancellationException is returned as Failure(Error(t)), not rethrown.
        if (!isReady()) return Failure(UnitValue)
        return try {
            execute()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Failure(Error(t))
        }
    }
}
