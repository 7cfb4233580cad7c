package unnamed

/**
 * A source of messages that can replay them (MultiTypeHolder2 implements it over its parent
 * source: the parent's messages, after those it replays from its history): the messages from a
 * given point ([integer]; null for all of them) and whether it is ready.
 */
interface MessageSource {
    fun getMessages(integer: Int?): List<Any?>

    fun isReady(): Boolean
}
