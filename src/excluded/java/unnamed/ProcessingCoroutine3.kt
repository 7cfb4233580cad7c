/*
 * Hands a k41 built from state and variant to the a() of the flow-like object that source.a()
 * returns.
 */
package unnamed

class ProcessingCoroutine3(private val source: fg7, private val state: pbb, private val variant: Byte) : suspend (bb2) -> Unit {

    override suspend fun invoke(scope: bb2) {
        val interactions = source.a()
        val collector = k41(state, variant)
        interactions.a(collector)
    }
}
