package unnamed

/** The destination of a share link: the system share sheet. */
object ShareDestination : LinkPresentation
