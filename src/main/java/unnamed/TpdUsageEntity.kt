package unnamed

import java.util.Date

/**
 * A tpd_usage row (WelredorInsertAdapter's tpd_usage insert binds these four; an id of 0 lets
 * SQLite give the row id): when third-party data was used, by which user, and the segments used,
 * stored as JSON.
 */
class TpdUsageEntity(
    @JvmField val id: Long,
    @JvmField val time: Date?,
    @JvmField val userId: String?,
    @JvmField val tpdSegments: Map<String, Any?>,
)
