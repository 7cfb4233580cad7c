package unnamed

/**
 * A holder of unrelated helpers under one name (a merged class). Its static checks are written
 * here: fail (an invalid argument, as the SpringStreams setup checks its site and stream
 * properties), throwIllegalState and failState (a missing ViewModelStoreOwner, a second handler for
 * one message class) and warn (a logged warning). The instances the Welredor startup steps and a
 * Compose arrangement build with a kind (Preconditions2(4..7), Preconditions2(10)) are other roles:
 * the kind is kept; kind 10 is the alignment argument SpacedArrangement/ShapeBorder take and ignore
 * (its behaviour is not shown), the Welredor step functions (4..7) are not written.
 */
class Preconditions2(val kind: Byte) {
    companion object {
        @JvmStatic
        fun reportFailure(message: String) {
            AppLog.instance.tag("Preconditions").log(message)
        }

        /** Logs a recoverable problem; the caller then takes its fallback path. */
        @JvmStatic
        fun warn(message: String) {
            AppLog.instance.tag("Preconditions").log(message)
        }

        /** A failed requirement of an argument or input. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

        /** A failed state check under its short name (ComposeLambda4's player pool: "Max SMP instances reached!"). */
        @JvmStatic
        fun p(message: String): Nothing = throwIllegalState(message)

        /** A state the caller cannot go on from (a second handler for one message class). */
        @JvmStatic
        fun failState(message: String): Nothing = throw IllegalStateException(message)
    }
}
