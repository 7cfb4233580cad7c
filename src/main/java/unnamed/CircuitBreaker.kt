/** Stand-in for the auth toolkit's circuit breaker of token refreshes (the open duration in seconds and the retry delay in ms; the only kind called, 4): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class CircuitBreaker(
    @JvmField val durationSeconds: Any?,
    @JvmField val delayMillis: Int,
    @JvmField val kind: Byte,
)
