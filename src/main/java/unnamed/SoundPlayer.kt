package unnamed

/** Plays the system click sound for a control. */
interface SoundPlayer {
    fun playClickSound()
}
