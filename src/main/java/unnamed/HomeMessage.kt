package unnamed

/** Asks the content to go back to the Home tab. */
object HomeMessage
