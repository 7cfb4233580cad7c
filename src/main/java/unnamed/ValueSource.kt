package unnamed

/** A source whose current value MultiModeHolder (kind 13) reads and compares, by reference, with the value it captured. */
interface ValueSource {
    val value: Any?
}
