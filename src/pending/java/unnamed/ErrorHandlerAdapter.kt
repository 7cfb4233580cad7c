package unnamed

/** Forwards an error to the handler given, for its owner. */
class ErrorHandlerAdapter(
    @JvmField val owner: Any?,
    @JvmField val handler: ErrorHandler,
) : ErrorHandler
