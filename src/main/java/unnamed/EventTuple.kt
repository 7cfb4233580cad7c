package unnamed

import java.util.Date

/** An event to track as handed to the tracker: its name, properties, client info, view id, context, time and index. */
class EventTuple(
    @JvmField val eventName: Any?,
    @JvmField val properties: Any?,
    @JvmField val clientInfo: Any?,
    @JvmField val viewId: Any?,
    @JvmField val context: Any?,
    @JvmField val time: Date?,
    @JvmField val index: Any?,
)
