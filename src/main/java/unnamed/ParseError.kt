package unnamed

/**
 * A response that came back but could not be read (a body that does not parse): an [AppError]
 * that the topics screens show as a generic failure and the telemetry reports as an unknown
 * error.
 */
class ParseError : AppError()
