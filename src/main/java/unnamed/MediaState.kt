package unnamed

/** A media state the player reports. */
open class MediaState
