package unnamed

/**
 * Told of responses and errors (ResponseHandler forwards the payload of the messages it handles):
 * [shouldIgnore] tells whether an error is to be ignored, [handleResponse] whether the message was
 * handled.
 */
interface ErrorListener {
    fun shouldIgnore(message: Exception): Boolean

    fun handleResponse(message: unnamed.responses.Message3): Boolean
}
