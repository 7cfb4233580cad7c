package unnamed

/**
 * How often and how a failed request is tried again. Built with a kind byte it is the merged
 * holder's listener form: kind 4 is the listener a parked ad entry falls back to
 * (AdRetryScheduler.defaultPolicy, invoked with each event and the idle flag); nothing observes a
 * parked entry, so its events go nowhere.
 */
class RetryPolicy(val attempts: Int = 3, val backoffMillis: Long = 1000L) : Function2<Any?, Any?, Unit> {
    /** The auth toolkit's form (AuthToolkitUtils, kind 12): the default policy. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()

    override fun invoke(event: Any?, idle: Any?) {}
}
