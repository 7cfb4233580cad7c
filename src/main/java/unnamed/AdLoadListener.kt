package unnamed

/** Hears an ad load (the player's holders stand in for it). */
interface AdLoadListener
