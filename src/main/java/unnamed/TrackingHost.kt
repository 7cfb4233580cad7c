package unnamed

/**
 * What MultiModeHolder (kind 11) is built from: the event bus and listener registry it keeps, and
 * the tracker it reads; the one who builds it hands it in (nothing in the tree does).
 */
abstract class TrackingHost(@JvmField val eventBus: Any?, @JvmField val listenerRegistry: Any?) {
    abstract fun getTracker(): Any?
}
