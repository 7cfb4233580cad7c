package unnamed

/** Accepts values one at a time (MultiTypeHolder2.deliver, SwitchingFunction1 kind 9's target). */
fun interface ValueSink {
    fun accept(value: Any?)
}
