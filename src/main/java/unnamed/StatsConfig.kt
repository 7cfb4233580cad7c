/*
 * Immutable statistics-reporting settings; appsFlyerId may be null.
 */
package unnamed

data class StatsConfig(
    val appName: String,
    val appsFlyerId: String?,
    val isDomestic: Boolean,
    val isDebug: Boolean
)
