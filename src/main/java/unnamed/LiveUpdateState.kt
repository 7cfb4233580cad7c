/*
 * Immutable record of a live update's name, type, active flag, timestamp and optional dismissal
 * date.
 */
package unnamed

data class LiveUpdateState(val name: String, val type: String, val isActive: Boolean, val timestamp: Long, val dismissalDate: Long?)
