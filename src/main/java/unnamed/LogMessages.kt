package unnamed

/** The Welredor SDK's fixed log messages. */
object LogMessages {
    @JvmField
    val unhandledErrorMessage: String = "Unhandled error"
}
