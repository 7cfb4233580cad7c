package unnamed

/** Takes a value; [consume] is the same as [accept]. */
fun interface ValueConsumer {
    fun accept(value: Any?)

    fun consume(value: Any?) = accept(value)
}
