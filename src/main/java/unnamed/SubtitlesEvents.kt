package unnamed

/** Whether the loaded media has subtitles (posted on the player's event bus once the media is selected). */
class SubtitlesAvailability(@JvmField val available: Boolean)

/** The user's stored subtitles choice, announced when the player's subtitle delegate starts. */
class SubtitlesRequestEvent {
    @JvmField
    var requested = false
}

/** The user turned subtitles on. */
class SubtitlesOnEvent

/** The user turned subtitles off. */
class SubtitlesOffEvent

/** Hears the subtitles' on/off state and whether the media has any. */
interface SubtitlesStatusListener {
    fun onSubtitlesOn()
    fun onSubtitlesOff()
    fun onSubtitlesAvailable()
    fun onSubtitlesUnavailable()
}

/** Hears whether the media has a subtitles URL. */
interface SubtitlesUrlListener {
    fun onSubtitlesUrlAvailable()
    fun onSubtitlesUrlUnavailable()
}
