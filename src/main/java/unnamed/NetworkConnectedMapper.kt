package unnamed

import io.reactivex.functions.Function

/**
 * Whether a network type is connected: any type but NOT_CONNECTED (roles 2, 3, 5 and 19 of the
 * merged ResultMapper, out of the build with its library roles; here is the one Kotlin callers
 * build: TrackerLambda kind 9 maps the connectivity store's values with `ResultMapper(2)`).
 */
class NetworkConnectedMapper(@JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(type: Any): Any = type != NetworkType2.NOT_CONNECTED
}

/** The Kotlin callers' form of ResultMapper's connectivity role (the pending ResultMapper is the topics mapper interface). */
fun ResultMapper(kind: Int): NetworkConnectedMapper = NetworkConnectedMapper(kind)
