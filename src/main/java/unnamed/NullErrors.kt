package unnamed

/** The error a view binding gives for a required view that its layout lacks. */
object NullErrors {
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
