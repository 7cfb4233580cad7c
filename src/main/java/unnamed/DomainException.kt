package unnamed

/**
 * A failure of the app's own rules, as JsonUtils.2.unwrapCause looks for it down a cause chain (the throwable
 * itself, or the first cause that is one). Nothing in the tree shows where one is thrown.
 */
open class DomainException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
