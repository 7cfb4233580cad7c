package unnamed

/**
 * An audio clip in an article's media section (AuthToolkitUtils.mediaSection): its track (kind and
 * label), its playback, its synchronised text and its controls, handed to the audio player as they
 * are (their types are the player's, not shown).
 */
data class AudioMedia(val track: Track, val playback: Any?, val sync: Any?, val controls: Any?) : MediaSectionItem {
    /** The audio track: its kind and the label shown for it. */
    data class Track(val kind: Any?, val label: String?)
}
