package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * Cleans up the Live Update notifications left behind (LaunchContextFactory id 25 makes it under
 * [LOCK]; id 26 is the message logged when the active notifications cannot be queried). The tree
 * shows only its construction: how it cleans is not shown.
 */
class NotificationCleaner {
    companion object {
        /** Held while a cleaner is created, so two are not made at once. */
        @JvmField
        val LOCK = ReentrantLock()
    }
}
