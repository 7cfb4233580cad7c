package unnamed

/**
 * The media controller's player, the playback service the page's playback router
 * (PlaybackServiceRouter) drives when no child service of the page is selected. Its members are the
 * player's (Player2); nothing in the tree implements it.
 */
interface MediaPlaybackController : Player2
