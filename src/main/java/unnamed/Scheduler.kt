package unnamed

/**
 * The last value handed to it, read back with get() (LookalikeRepository keeps the latest lookalike
 * data in it and falls back to it when a fetch fails); null until a value is accepted.
 */
class Scheduler {
    @Volatile
    private var value: Any? = null

    fun get(): Any? = value

    fun accept(newValue: Any?) {
        value = newValue
    }
}
