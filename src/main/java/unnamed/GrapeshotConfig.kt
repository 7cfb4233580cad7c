/*
 * Groups request settings: endpoint URL, millisecond timeout, custom targeting key, console
 * logging, flagpole and test mode.
 */
package unnamed

import java.net.URL

data class GrapeshotConfig(
    val consoleLogging: Boolean,
    val flagpole: Flagpole,
    val requestUrl: URL,
    val requestTimeoutThresholdMs: Int,
    val dfpCustomTargetingKey: String,
    val testMode: TestMode
)
