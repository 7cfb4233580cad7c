package unnamed

/**
 * A point in the media, in milliseconds. [NONE] stands for "no position given" and is compared by
 * identity: a seek to it is dropped and preparing at it does not seek.
 */
class Position(@JvmField val millis: Long) {

    /** The position in milliseconds, as the on-demand progress and the seek message read it. */
    val value: Long
        get() = millis

    override fun toString(): String = "Position(millis=$millis)"

    companion object {
        @JvmField
        val NONE = Position(0L)

        @JvmField
        val START = Position(0L)
    }
}
