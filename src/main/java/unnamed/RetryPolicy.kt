package unnamed

/** How often and how a failed request is tried again. */
class RetryPolicy(val attempts: Int = 3, val backoffMillis: Long = 1000L) {
    /** The auth toolkit's form (AuthToolkitUtils, kind 12): the default policy. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()
}
