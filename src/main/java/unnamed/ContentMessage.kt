package unnamed

/** Asks the launch screen to show the app's content. */
object ContentMessage : Message3
