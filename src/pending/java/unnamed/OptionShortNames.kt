package unnamed

/**
 * Short names under which the shrunk Welredor code reaches the optional value and a four-value tuple
 * (PipelineLambda): `xyd.I(v)` wraps a possibly-null value (OptionalValue.of: NoValue for null), `ncb`
 * is SomeValue (import alias where used) whose value it reads as `a` (a member of SomeValue), and `hpc(a, b, c, d)` carries
 * the segments, user id, session id and events of one engine run (case 3 builds it, case 4 reads a and c).
 * The other statics R8 merged under the name xyd (xyd.j, a composable's state reader in Logger4 and
 * ComposeLambda4) are another role, not written here.
 */
object xyd {
    @JvmStatic
    fun I(value: Any?): OptionalValue = OptionalValue.of(value)
}

data class hpc(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
)
