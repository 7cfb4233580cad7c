/*
 * Pairs a type string with a labels map as a data class value.
 */
package unnamed

data class AnalyticsProviders(
    val type: String,
    val labels: Map<*, *>
)
