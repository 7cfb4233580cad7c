package unnamed

/**
 * Raised when a property of a parsed dictionary is missing or not of the kind asked for; the
 * message names the key (and, for nested fields, the path).
 */
class PropertyParseException : Exception {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
