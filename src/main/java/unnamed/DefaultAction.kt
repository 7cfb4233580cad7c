package unnamed

/**
 * The action a callback holds when none is given (a merged lambda; the kind is the compiled
 * caller's): the back handler's action while no back-press dispatcher owner is provided
 * (DispatchLambda kind 9, kind 8) and the pending-batch store's completion callback (TaggedHolder2
 * kind 4, kind 17). With nothing to hand on to, it does nothing.
 */
class DefaultAction(@JvmField val kind: Byte) : () -> Unit {
    constructor(kind: Int) : this(kind.toByte())

    override fun invoke() {
    }
}
