package unnamed

/** The call to action a playback page shows. */
interface PlaybackPageAction
