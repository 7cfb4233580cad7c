package unnamed

/**
 * A merged mapper of DispatchingFunction (its Rx function and consumer kinds 17, 20, 22, 23, 24 and
 * the default cast the target to it and invoke it). Kind 4 is the one the tree builds, over a
 * [ToneSource] (DispatchingFunction's Observable transformer): each upstream value becomes the
 * source's single result for it. The original body is not shown.
 */
class Lambda3(@JvmField val target: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = (target as ToneSource).single(value)
}
