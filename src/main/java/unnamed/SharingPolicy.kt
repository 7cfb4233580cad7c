package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * kotlinx.coroutines' WhileSubscribed sharing strategy under the code's name: sharing starts with
 * the first subscriber and stops stopTimeoutMillis after the last one leaves; the replayed value
 * expires after replayExpirationMillis.
 *
 * Second shape (Combiner): `SharingPolicy(false, InitialValue.INSTANCE)` is the value a combined
 * state flow starts from: a [flag] (false: nothing combined yet) and the [value] (the marker of no
 * value). That shape is held here as data; its sharing behaviour is Lazily, which it never uses.
 */
class SharingPolicy private constructor(
    started: SharingStarted,
    @JvmField val flag: Boolean,
    @JvmField val value: Any?
) : SharingStarted by started {
    constructor(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
        this(SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis), false, null)

    constructor(flag: Boolean, value: Any?) : this(SharingStarted.Lazily, flag, value)
}
