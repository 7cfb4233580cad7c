package unnamed

object Checks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
