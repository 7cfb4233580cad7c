package unnamed

/** Told when a watched value changed (CallbackAdapter calls it for each value it receives). */
fun interface EventSink2 {
    fun onChanged()
}
