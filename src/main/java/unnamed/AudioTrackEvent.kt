package unnamed

/** The decoder's audio tracks are known (or changed): the player chooses the one to play. */
class AudioTrackEvent
