package unnamed

/** Marks a shared, single-instance object (the player view state's selected source is one). */
interface SingletonMarker
