/*
 * Value record of a named live update event and its JSON content.
 */
package unnamed

internal data class LiveUpdatePayload(
    val name: String,
    val event: LiveUpdateEvent,
    val type: String?,
    val dismissalDate: Long?,
    val timestamp: Long,
    val content: JsonMap
)
