package unnamed

/** Thrown by the relative-time formatter for a language it has no unit table for. */
class UnsupportedLocaleException(message: String) : IllegalArgumentException(message)
