package unnamed

import org.json.JSONObject

/**
 * One transmitter of a user action (BagAnalyticsTracker.sendUserAction builds three, imported as
 * SourceEvent: the telemetry property key pairing is the other class under that name).
 * The kind is the destination the event goes to, as dispatchEvents maps them:
 * 2 the V2 destination (a UserActionEvent over the call's common context), 1 the V1 destination
 * (an ActivityEvent whose event section holds category and action), 0 the activity destination
 * (an ActivityEvent with the category as event type and the action in its url slot, as the screen
 * view's "load" event is built). Every action applies (accepts is always true, as for the page view
 * and media transmitters).
 */
class UserActionEventMapper(
    @JvmField val category: String,
    @JvmField val action: String,
    @JvmField val tracker: BagAnalyticsTracker,
    @JvmField val kind: Int,
) : EventMapper {
    override fun accepts(params: Map<*, *>?): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun createEvents(params: Map<*, *>?): List<*> {
        val attributes = (params ?: emptyMap<String, Any?>()) as Map<String, TypedValue3?>
        val context = SharedUtils.buildAnalyticsEvent(attributes, tracker, category)
        val strings = attributes.mapValues { it.value?.value?.toString() }
        val event: JsonBackedModel = when (kind) {
            2 -> UserActionEvent(context, category, action)
            1 -> ActivityEvent(
                context.eventId, JSONObject(strings.filterValues { it != null }).toString(), category, action,
                context.appName, context.eventTime, context.destination, context.producer,
            )
            else -> ActivityEvent(
                ArgUtil.generateId(), tracker.currentTimestamp(), category, action, context.destination, context.producer,
                ContentJson(strings["bbc_content_id"], strings["language"], null, strings["bbc_content_type"], strings["page_title"], null, null),
            )
        }
        return arrayListOf(event)
    }
}
