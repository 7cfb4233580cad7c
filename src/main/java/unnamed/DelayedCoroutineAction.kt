/*
 * Runs action at least 5000 ms after throttle.lastRequestTime, plus a fixed 200 ms, and then
 * stamps the finish time.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedCoroutineAction(
    private val throttle: RequestThrottle,
    private val action: suspend () -> Boolean
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val lastRequestTime = throttle.lastRequestTime
        val now = System.currentTimeMillis()
        // Keep at least five seconds between two requests
        val delayDuration = lastRequestTime + 5000 - now

        // Example: a last request at 10000 with now at 12000 waits 3000 ms; now at 16000 gives
        // -1000, so there is no wait.
        if (delayDuration > 0) {
            delay(delayDuration)
        }

        delay(200L)

        val result = action()

        // The stamp is taken after action finishes and is skipped if action throws.
        throttle.lastRequestTime = System.currentTimeMillis()

        return result
    }
}
