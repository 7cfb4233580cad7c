package unnamed

/** The outcome of reading an error body: the parsed value, or the throwable that stopped it. */
sealed class ParseResult

class ParseSuccess(@JvmField val value: Any?) : ParseResult()

class ParseFailure(@JvmField val throwable: Throwable) : ParseResult()
