package unnamed

/** Maps a media selector failure to its error. */
interface SelectorErrorMapper
