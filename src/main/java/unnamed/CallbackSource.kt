package unnamed

/** Holds the value a CallbackTask hands its callback; it is read when the task runs. */
class CallbackSource {
    @JvmField
    var value: Any? = null
}
