package unnamed

/*
 * The Welredor client's parts that WelredorSdk builds as it starts (the client's own version:
 * WelredorSdk.kt). Each holds what WelredorSdk hands it; nothing in the tree reads more of them,
 * so their work (the segment and reaction requests, the stores' contents, the ad tracking) is not
 * shown and not written. ActivationCache.close() (called by WelredorSdk.close) is left out for
 * the same reason.
 */

/** The segments API client: the client's event bus, its listener registry and API-call tracker. */
class SegmentsApi {
    @JvmField var eventBus: Any? = null
    @JvmField var registry: Any? = null
    @JvmField var apiTracker: ApiTracker? = null
}

/** The reactions API client (made with kind 0): the client's event bus, listener registry and API-call tracker. */
class ReactionsApi(@JvmField val kind: Int) {
    @JvmField var eventBus: Any? = null
    @JvmField var registry: Any? = null
    @JvmField var apiTracker: ApiTracker? = null
}

/** The client's store of reactions. */
class ReactionStore(@JvmField val sdk: WelredorSdk)

/** The client's store of cohorts. */
class CohortStore(@JvmField val sdk: WelredorSdk)

/** The client's cache of activations. */
class ActivationCache(@JvmField val sdk: WelredorSdk) {
    /** WelredorSdk.close(): the cache holds nothing of its own to release (its entries are not shown). */
    fun close() {}
}

/** The client's ad tracker. */
class AdTracker(@JvmField val sdk: WelredorSdk)

/** The client's storage (WelredorSdk.storage()): what it stores is not shown. */
interface Storage

/** The segments store: the client's event bus and listener registry. */
class SegmentStore {
    @JvmField var eventBus: Any? = null
    @JvmField var registry: Any? = null
}

/**
 * The Welredor client's event bus (WelredorSdk imports it as EventBus; the player's EventBus is
 * another class): made from the client's event source and its start step (SdkInitializer kind 1).
 * How it hands events on is not shown.
 */
class SdkEventBus(@JvmField val source: EventSource, @JvmField val onStart: () -> Any?)
{
    /** Closed when the main reactive loop stops (ReactiveLoopTask kind 1); what closing releases is not shown. */
    fun close() {
    }
}

/**
 * The Welredor client's listener registry (WelredorSdk imports it as ListenerRegistry; the app's
 * ListenerRegistry is the navigator listeners' set): its listeners get the client's current
 * target, as WelredorSdk.registerListener hands it to the client's own listeners.
 */
class SdkListenerRegistry {
    @JvmField var listeners: MutableList<SdkListener> = ArrayList()

    fun update(target: ListenerTarget?) {
        for (listener in listeners) {
            listener.register(target)
        }
    }

    /** The name the client's stop action (DispatchRunnable6 kind 2) calls [update] under. */
    fun set(target: ListenerTarget?) = update(target)
}

/**
 * The Welredor client's page view tracker (WelredorSdk imports it as ViewTracker; the app's
 * ViewTracker is another interface). Its close() is not shown.
 */
class SdkViewTracker(@JvmField val sdk: WelredorSdk) {
    /** WelredorSdk.close(): the tracker holds nothing of its own to release (its views are not shown). */
    fun close() {}
}
