package unnamed

/** What the player reports about a load. */
interface LoadInfo
