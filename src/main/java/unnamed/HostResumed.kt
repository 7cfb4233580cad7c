package unnamed

/**
 * The event ViewModelState gets on every ON_RESUME of its host (SwitchTask variant 19 sends [a] to
 * the view model's events).
 */
class HostResumed private constructor() {
    override fun toString(): String = "Resumed"

    companion object {
        @JvmField
        val a = HostResumed()
    }
}
