package unnamed

/** The error for an encryption key that cannot be made. */
object KeyErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
