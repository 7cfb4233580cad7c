/*
 * Runs the block through SuccessContent.runInScope and returns any exception it throws as a failed
 * Result.
 */
package unnamed
import kotlin.Result

class ActionRunner(
    val block: () -> Any?,
    val retryPolicy: Backoff?,
) {

    suspend fun run(payload: MonitoringPayload): Result<Any?> = SuccessContent.runInScope {
        runCatching { block() }
    }

}
