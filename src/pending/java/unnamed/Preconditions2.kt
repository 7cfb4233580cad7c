package unnamed

import android.util.Log

/**
 * A holder of unrelated helpers under one name (a merged class). Its static checks are written
 * here: fail (an invalid argument, as the SpringStreams setup checks its site and stream
 * properties), throwIllegalState (a missing ViewModelStoreOwner, a second handler for one message
 * class) and warn (a logged warning). The instances the Welredor startup steps and a Compose
 * arrangement build with a kind (Preconditions2(4..7), Preconditions2(10)) are other roles, not
 * shown enough to write.
 */
class Preconditions2 {
    companion object {
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun warn(message: String) {
            Log.w("Sport", message)
        }
    }
}
