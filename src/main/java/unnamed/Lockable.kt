package unnamed

/** A lock its users take and release around shared work; each lock is matched by an unlock. */
interface Lockable {
    fun lock()

    fun unlock()
}
