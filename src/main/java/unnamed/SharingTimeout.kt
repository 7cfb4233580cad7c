package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing strategy of Combiner.combine's state: kotlinx.coroutines' WhileSubscribed, stopping
 * [stopTimeoutMillis] after the last subscriber leaves and keeping the replayed value for
 * [replayExpirationMillis] (as SharingPolicy does under another name).
 */
class SharingTimeout(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
