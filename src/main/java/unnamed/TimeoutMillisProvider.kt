package unnamed

/** Gives a timeout in milliseconds (TaggedWrapper: 600). */
interface TimeoutMillisProvider {
    val timeoutMillis: Int
}
