package unnamed

/**
 * Thrown by ContentMapper when a link cannot be mapped: no destination, an unrecognised
 * presentation, or a swipe presentation whose named list is missing.
 */
class MappingException : RuntimeException()
