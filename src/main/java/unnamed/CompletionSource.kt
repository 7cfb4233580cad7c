package unnamed

/**
 * A source of completions and errors (MultiHolder is one, and hands both on to the source it
 * wraps; SwitchFunction kind 25 is built from one).
 */
interface CompletionSource {
    fun subscribe(listener: CompletionListener)

    fun forwardError(error: Throwable, handler: ErrorHandler)
}
