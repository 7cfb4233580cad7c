package unnamed

/** The What's New overlay was closed. */
object WhatsNewEvent : Message3
