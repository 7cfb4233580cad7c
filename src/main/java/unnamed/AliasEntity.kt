package unnamed

import java.util.Date

/**
 * A stored alias: its tag and name, with an optional priority and expiry.
 */
data class AliasEntity(
    val tag: String,
    val name: String,
    val priority: Int?,
    val expiry: Date?
)
