package unnamed

/**
 * The media controller's player, the playback service the page's playback router
 * (PlaybackServiceRouter) drives when no child service of the page is selected. Its members are the
 * player's (Player2); no player core is in the build, so the app's router holds the idle playback
 * service (SharedComponentHolder kind 10).
 */
interface MediaPlaybackController : Player2
