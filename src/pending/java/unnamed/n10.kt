package unnamed

/**
 * The outlined throws of the shrunk code (R8 moved each `throw` of a failed check into one place):
 * [l] fails a requirement with IllegalArgumentException, [p] a state check with
 * IllegalStateException, each with the message given.
 */
class n10 private constructor() {
    companion object {
        @JvmStatic
        fun l(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

        @JvmStatic
        fun p(message: Any?): Nothing = throw IllegalStateException(message.toString())
    }
}
