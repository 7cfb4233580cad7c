package unnamed

/** Asks for a connection (MessageFragment takes it and does nothing more; ConnectAckMessage answers). */
object ConnectMessage
