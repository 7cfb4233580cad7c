package unnamed

import kotlinx.coroutines.Job

/**
 * One pooled player of the composable player holder (ComposeLambda4 kind 17): the controller [a]
 * built for it with its own job [b]; the key it is bound to [c]; when it was released [d] (null
 * while bound: only released entries are reused, the longest released first); the pending release
 * job [e], cancelled when the entry is bound again; and how many times it was bound [f].
 */
class DeviceEntry(@JvmField val a: PlayerController2, @JvmField val b: Job) {
    @JvmField
    var c: Any? = null

    @JvmField
    var d: Long? = null

    @JvmField
    var e: Job? = null

    @JvmField
    var f: Int = 0
}
