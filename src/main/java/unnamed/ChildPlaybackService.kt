package unnamed

/**
 * A playback service the page's playback router (PlaybackServiceRouter) can hand its calls to: the
 * web page's own player or the download's. Its members are the player's (Player2); nothing in the
 * tree implements it.
 */
interface ChildPlaybackService : Player2
