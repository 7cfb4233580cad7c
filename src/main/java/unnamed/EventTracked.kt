package unnamed

import java.util.Date

/**
 * An event tracked with a name, a time, an optional view id and its properties.
 */
public data class EventTracked(
    val name: String,
    val time: Date,
    val viewId: String?,
    val properties: Map<*, *>,
) : EventRecord
