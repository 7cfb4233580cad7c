package unnamed

/**
 * An action run with no argument (a click, a menu choice). It is also a change sink: a change runs
 * the action (SwitchFunction12 kind 6 hands one to CallbackAdapter).
 */
fun interface ActionCallback : EventSink2 {
    fun invoke()

    override fun onChanged() = invoke()
}
