package unnamed

/** A resolved media item: the track to play, the selected and secondary tracks when there are any, and its playback settings. */
class ResolvedMedia {
    @JvmField var mainTrack: Track? = null
    @JvmField var selectedTrack: Track? = null
    @JvmField var secondaryTrack: Track? = null
    @JvmField var config: PlaybackConfig? = null
}
