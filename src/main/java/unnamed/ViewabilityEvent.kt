package unnamed

/** The homepage's lifecycle moved (a resume refreshes stale content). */
class ViewabilityEvent(@JvmField val type: LifecycleType) : Transaction2
