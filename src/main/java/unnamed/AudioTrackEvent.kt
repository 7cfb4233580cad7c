package unnamed

/** The decoder's audio tracks are known (or changed): the player chooses the one to play. */
class AudioTrackEvent

/** The decoder's tracks, once they hold audio: the audio-track listeners hear them. */
class AudioTracksAvailableEvent(@JvmField val tracks: androidx.media3.common.Tracks)
