package unnamed

/**
 * A frame callback of the compiled code's frame loops; kind 8 is the one that only waits for the
 * frame (it does nothing with the frame time).
 */
class MessageConfig(@JvmField val kind: Byte) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
