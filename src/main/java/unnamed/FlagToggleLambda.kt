package unnamed

/** Sets the media section's fullscreen flag: kind 14 opens the fullscreen player (true), kind 15 closes it (false). */
class FlagToggleLambda(private val flag: MutableFlag, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        flag.value = kind.toInt() == 14
    }
}
