package unnamed

/**
 * A mutable box for one value that a lambda or a suspended block shares with its caller (what a
 * captured `var` compiles to): SettingsStore's queued jobs read the previous job from it,
 * SuspendingTask keeps its values in it. The constructor argument is a marker the callers pass
 * (always 0); it does not change the box.
 */
class ObjectHolder(@Suppress("UNUSED_PARAMETER") marker: Int) {
    @JvmField
    var value: Any? = null
}
