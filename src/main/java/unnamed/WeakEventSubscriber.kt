package unnamed

/**
 * The event DispatchRunnable3 tag 9 dispatches on the app's event bus: the source it built
 * (a TaggedDispatcher2) and the kind of event (19). What its subscribers read of it is not shown.
 */
class WeakEventSubscriber(@JvmField val source: Any?, @JvmField val kind: Byte)
