package unnamed

/** The common supertype of the player's listeners (PlaybackListener adds nothing to it). */
interface BaseListener
