package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * kotlinx.coroutines' WhileSubscribed sharing strategy under the code's name: sharing starts with
 * the first subscriber and stops [stopTimeoutMillis] after the last one leaves; the replayed value
 * expires after [replayExpirationMillis].
 */
class SharingPolicy(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
