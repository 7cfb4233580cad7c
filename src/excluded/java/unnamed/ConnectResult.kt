/*
 * Pairs a ConnectPlan with an optional next plan and an optional throwable.
 */
package unnamed

data class ConnectResult(
    val plan: ConnectPlan,
    val nextPlan: ConnectPlan? = null,
    val throwable: Throwable? = null
)
