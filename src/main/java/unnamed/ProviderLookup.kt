package unnamed

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import java.util.concurrent.Callable

/**
 * One named lookup of the event enricher, deferred until subscribed: the source makes the lookup
 * and the mapper turns its answer into properties.
 */
class ProviderLookup(
    @JvmField val enricher: PropertyEnricher,
    @JvmField val mapper: Any?,
    @JvmField val source: Function0<*>,
    @JvmField val name: String,
) : Callable<MaybeSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): MaybeSource<Any?> {
        val lookup = source.invoke() as Maybe<Any?>
        val map = mapper as Function1<Any?, Any?>
        return lookup.map { map.invoke(it) }
    }
}
