package unnamed

import java.util.Date

/**
 * An event of the Welredor SDK as its `events` table stores it (id, userId, name, time, sessionId,
 * visitId, segments, properties, welredorId: "UNPUBLISHED" until the server accepts it, "INVALID"
 * when it refused it). The segment mappers read the name as [eventType] and the properties as
 * [params]; the segment fold reads them as [attributes] (it names the event [TrackedEvent]).
 */
data class SegmentEvent(
    @JvmField val id: Long,
    @JvmField val userId: String?,
    @JvmField val name: String?,
    @JvmField val time: Date,
    @JvmField val sessionId: String?,
    @JvmField val visitId: String?,
    @JvmField val segments: List<String>,
    @JvmField val properties: Map<String, Any?>,
    @JvmField val welredorId: String?,
) {
    val eventType: String? get() = name

    val params: Map<String, Any?> get() = properties

    val attributes: Map<String, Any?> get() = properties
}
