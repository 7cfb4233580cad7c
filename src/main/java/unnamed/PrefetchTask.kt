/*
 * Wraps one prefetcher call as a Runnable that can be posted or scheduled.
 */
package unnamed

/** One prefetch pass. */
class PrefetchTask(val prefetcher: MediaPrefetcher, val variant: Byte) : Runnable {
    override fun run() = prefetcher.prefetch()
}
