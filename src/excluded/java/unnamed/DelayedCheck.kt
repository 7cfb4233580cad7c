/*
 * Reports whether a ClientWrapper fetch succeeds. Mode 0 fetches directly; any other mode runs a
 * mode-0 check bounded by a ten-second timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class DelayedCheck(
    val mode: Byte,
    val source: ClientWrapper,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (this.mode) {
            0.toByte() -> this.source.fetch().isSuccess

            // A timeout counts as a failed check
            else -> withTimeoutOrNull(10000L, DelayedCheck(0, this.source)) == true
        }
}
