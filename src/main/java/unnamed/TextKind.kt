package unnamed

/**
 * How a text block is shown: a crosshead or body text.
 */
enum class TextKind {
    CROSSHEAD,
    BODY,
}
