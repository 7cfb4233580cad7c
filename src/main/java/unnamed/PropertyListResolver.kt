package unnamed

import com.welredor.android.EventProperties
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Resolves each element of a list-valued event property on its own (TrackerLambda kind 1, role 3 of
 * the merged MultiCallback: `flatMapSingle(MultiCallback(same, maybe, single, 3))`). An element that
 * is itself EventProperties is resolved as the property map is (TaggedHolder2.resolveProperties);
 * any other element passes through as it is, as the plain branch of kind 1 passes its value.
 */
class PropertyListResolver(
    @JvmField val holder: TaggedHolder2,
    @JvmField val first: Maybe<*>,
    @JvmField val second: Maybe<*>,
    @JvmField val kind: Int,
) : Function<Any?, SingleSource<Any?>> {
    override fun apply(element: Any): SingleSource<Any?> =
        if (element is EventProperties) {
            holder.resolveProperties(element, first, second).map { it as Any? }
        } else {
            Single.just(element)
        }
}

/**
 * The Kotlin callers' form of MultiCallback's Rx role: the in-build MultiCallback is the waiting-work
 * interface (ConnectivityReceiver2), so the role TrackerLambda builds by that name is made here.
 */
fun MultiCallback(holder: TaggedHolder2, first: Maybe<*>, second: Maybe<*>, kind: Int): PropertyListResolver =
    PropertyListResolver(holder, first, second, kind)
