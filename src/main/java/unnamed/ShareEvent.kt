package unnamed

/**
 * The app's graph as the dispatched lambdas take it (SportApplicationAware.dispatchAction hands
 * them the [CoreServices], which is one): an alert's mute (QueryLambda kind 25) reaches the app's
 * [NotificationMuter] through it; a video notification reads its [payload]'s video source; a
 * screen's view-model lazy takes its [value] (ValueSupplier3) as the factory.
 */
open class ShareEvent(@JvmField val payload: Payload) {
    /** The view-model factory the screens' lazies ask for: the graph itself. */
    @JvmField
    val value: Any? = this

    /** What a video notification carries. */
    class Payload(@JvmField val videoSource: Any?)
}
