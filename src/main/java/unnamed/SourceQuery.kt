package unnamed

import kotlin.coroutines.Continuation

/**
 * A query run as a coroutine on a source's dispatcher. Kind 4 reads the user's My Sport items
 * from a [MySportSource]; the code shows no other kind.
 */
class SourceQuery(
    @JvmField val kind: Int,
    @JvmField val completion: Continuation<*>?,
    @JvmField val source: Any?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        return (block as (Continuation<Any?>) -> Any?).invoke(continuation as Continuation<Any?>)
    }

    private suspend fun run(): Any? = when (kind) {
        4 -> (source as MySportSource).items()
        else -> throw IllegalStateException("SourceQuery kind $kind")
    }
}
