/*
 * Error type for operations that are not implemented, with a default message.
 */
package unnamed

class NotImplementedError(message: String = "An operation is not implemented.") : Error(message)
