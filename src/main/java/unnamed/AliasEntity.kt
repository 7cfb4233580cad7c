package unnamed

import java.util.Date

/**
 * A stored alias: its tag and name, with an optional priority and expiry.
 */
data class AliasEntity(
    @JvmField val tag: String,
    @JvmField val name: String,
    @JvmField val priority: Int?,
    @JvmField val expiry: Date?
)
