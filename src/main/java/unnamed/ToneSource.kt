package unnamed

import io.reactivex.SingleSource

/**
 * The source DispatchingFunction's Observable transformer maps each upstream value through (it
 * hands it to the Lambda3 mapper it builds, kind 4, whose result the transformer flat-maps as a
 * SingleSource).
 */
interface ToneSource {
    /** The single result the source gives for [value]. */
    fun single(value: Any?): SingleSource<*>
}
