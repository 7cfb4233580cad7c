/*
 * Pairs a monitoring event with the delay to wait before handling it.
 */
package unnamed

import kotlin.time.Duration

data class Pending(val jobInfo: MonitoringEvent, val delay: Duration)
