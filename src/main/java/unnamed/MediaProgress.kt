package unnamed

/** Where playback is: the [position] between the media's [start] and [end]. */
open class MediaProgress(
    @JvmField val start: LongValue,
    @JvmField val position: Position,
    @JvmField val end: LongValue
) {
    /** The media's length as the seek message and the on-demand progress read it: its [end]. */
    @JvmField
    val duration: LongValue = end

    override fun toString(): String = "MediaProgress(start=${start.value}, position=$position, end=${end.value})"

    companion object {
        /** Progress with every value at zero, as reported while nothing is loaded. */
        @JvmStatic
        fun empty(): MediaProgress = ZeroedStateHolder()
    }
}
