package unnamed

/**
 * One analytics tracker attached to a link or a tracked event: its type and its payload, copied
 * from the schema tracker as they are.
 */
data class Tracker3(val type: String, val payload: Map<String, String?>) {
    override fun toString(): String = "Tracker(type=$type, payload=$payload)"
}
