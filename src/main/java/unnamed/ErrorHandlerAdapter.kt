package unnamed

/** Forwards an error to the handler given, for its owner (everything it handles, the handler given handles). */
class ErrorHandlerAdapter(
    @JvmField val owner: Any?,
    @JvmField val handler: ErrorHandler,
) : ErrorHandler by handler
