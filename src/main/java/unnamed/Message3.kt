package unnamed

/** A message a child screen sends for its host to route to a destination. */
interface Message3
