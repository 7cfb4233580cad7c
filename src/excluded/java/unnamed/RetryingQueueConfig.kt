/*
 * Holds two optional limits and two optional backoffs, and hands them to m() as pairs keyed by
 * snake_case strings.
 */
package unnamed

public data class RetryingQueueConfig(
    public val maxConcurrentOperations: Int?,
    public val maxPendingResults: Int?,
    public val initialBackoff: rd3?,
    public val maxBackOff: rd3?,
) : rr5 {
    /**
     * A null backoff is paired as null; otherwise its d goes through rd3.v with vd3.SECONDS.
     */
    override fun m(): is5 =
        is5.e.h(
            ngc.G(
                "max_concurrent_operations" to maxConcurrentOperations,
                "max_pending_results" to maxPendingResults,
                "initial_back_off_seconds" to initialBackoff?.let { rd3.v(it.d, vd3.SECONDS) },
                "max_back_off_seconds" to maxBackOff?.let { rd3.v(it.d, vd3.SECONDS) },
            )
        )
}
