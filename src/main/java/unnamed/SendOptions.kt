package unnamed

/** The options a client session sends a message with. */
class SendOptions
