package unnamed

/** Owns something keyed by a value that must be released when the effect using it leaves the composition. */
fun interface CleanupOwner {
    fun release(value: Any?)
}
