package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A flag shared by every instance (SwitchFunction kind 3): the first caller to set it sends, later
 * callers do not, until something sets it back to false.
 */
object LaunchGuard {
    @JvmField
    val triggered = AtomicBoolean(false)
}
