// The event role of unnamed.CachedSource, set aside from it until it is joined; not built. Its cache role (the
// followable topics, menu and notification data sources, CachedApiSource) is in the build. No class in the tree
// takes this role (CachedApiSource, its one subclass, implements no createRequest). It needs EventPriority, EventType
// and RequestContext (no file declares them) and SharedUtils.defaultClock (the build's SharedUtils has none).
package unnamed

import android.content.Context

    public constructor(timestamp: Long, defaultsMask: Int) {
        // When bit 2 of defaultsMask is set, the timestamp argument is ignored and the current
        // time is used.
        lastUpdate = if ((defaultsMask and 2) != 0) System.currentTimeMillis() else timestamp
        clock = SharedUtils.defaultClock()
        val priority: EventPriority = EventPriority.NORMAL
    }

    public open fun getEventType(): EventType {
        return EventType.CUSTOM_EVENT
    }

    public abstract fun createRequest(context: Context, params: RequestContext): EventAttributes
