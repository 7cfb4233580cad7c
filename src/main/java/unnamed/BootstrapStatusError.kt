package unnamed

/** The bootstrap document answered with an HTTP status that is not a success. */
data class BootstrapStatusError(val url: String, val statusCode: Int) : BootstrapError()
