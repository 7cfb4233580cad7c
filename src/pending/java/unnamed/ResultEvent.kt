package unnamed

/** A result handed to result listeners. */
interface ResultEvent
