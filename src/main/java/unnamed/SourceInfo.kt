package unnamed

/** What the player reports about its media source. */
interface SourceInfo
