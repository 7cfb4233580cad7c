/*
 * Holds one analytics event: its type, channel arguments and an optional value.
 */
package unnamed

data class AnalyticsEvent2(
    val eventType: EventType,
    val data: ChannelArgs,
    val value: Double?
) {
    override fun toString(): String = "Analytics(eventType=$eventType, data=$data, value=$value)"
}
