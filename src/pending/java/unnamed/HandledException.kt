package unnamed

/** An error handed to a result handler as its result; the handler may rethrow it. */
open class HandledException(message: String? = null, cause: Throwable? = null) : Exception(message, cause), CallbackResult
