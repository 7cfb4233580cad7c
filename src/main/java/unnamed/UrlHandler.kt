package unnamed

/** Handles the player's URLs (the holder plays it). */
interface UrlHandler
