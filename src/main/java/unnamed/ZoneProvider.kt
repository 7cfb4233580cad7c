package unnamed

/** What a processed scope gives back (a zone of values). */
interface ZoneProvider
