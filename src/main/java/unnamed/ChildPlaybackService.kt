package unnamed

/**
 * A playback service the page's playback router (PlaybackServiceRouter) can hand its calls to: the
 * web page's own player or the download's. Its members are the player's (Player2); neither player
 * is in the build, so the app's router holds the idle playback service (SharedComponentHolder kind 10).
 */
interface ChildPlaybackService : Player2
