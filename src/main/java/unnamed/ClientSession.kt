package unnamed

/** A client session that sends a message with its options (AttributeReader kind 21). */
interface ClientSession {
    fun send(message: String, options: SendOptions)
}
