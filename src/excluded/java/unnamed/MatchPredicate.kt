/*
 * True when the key that FunctionBuilder computes for the argument equals the value held by
 * expected.
 */
package unnamed

class MatchPredicate(
    val source: FunctionBuilder,
    val expected: ListExpr,
    val kind: Byte,
) : ArityLambda(1),
    Function1<Any?, Any?> {
    override fun invoke(contentState: Any?): Boolean =
        when (kind) {
            0.toByte() ->
                source.keyOf(contentState) == expected.value
            else ->
                source.keyOf(contentState) == expected.value
        }
}
