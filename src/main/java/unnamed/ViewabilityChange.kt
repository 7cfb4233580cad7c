package unnamed

/**
 * A change of a tracked element's viewability as ActionDispatcher4 kind 3 (the viewability element's
 * updater) dispatches it: visible, partly visible or hidden, each with the tracked element's [key].
 * The lifecycle ViewabilityEvent (a BaseEvent) keeps its name; ActionDispatcher4 reaches this type
 * through its import line (decision E). What builds these is not shown; written by part 3.
 */
sealed class ViewabilityChange(@JvmField val key: Any?)

class ViewabilityVisible(key: Any?) : ViewabilityChange(key)

class ViewabilityPartial(key: Any?) : ViewabilityChange(key)

class ViewabilityHidden(key: Any?) : ViewabilityChange(key)
