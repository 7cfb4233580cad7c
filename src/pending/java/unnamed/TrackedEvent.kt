package unnamed

import java.util.Date

/** A Welredor event as stored and published: its row id and its time (its other columns are not read here). */
class TrackedEvent(
    @JvmField val id: Long,
    @JvmField val time: Date?,
)
