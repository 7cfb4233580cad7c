package unnamed

/**
 * Level of a player log line: the player's developer log writes every line at VERBOSE.
 */
enum class LogLevel {
    VERBOSE,
}
