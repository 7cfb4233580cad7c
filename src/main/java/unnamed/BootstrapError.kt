package unnamed

/**
 * Why the bootstrap failed. [BootstrapJsonError] is a document that could not be decoded; any
 * other failure of the request is a [BootstrapNetworkError].
 */
abstract class BootstrapError

class BootstrapNetworkError(val cause: Throwable) : BootstrapError()
