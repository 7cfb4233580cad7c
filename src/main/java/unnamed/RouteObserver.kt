package unnamed

/**
 * One observer of the routes ActionDispatcher3 dispatches. Its [kind] says how a route is handled
 * and what [target] is: 0 the bottom bar's model, 1 the navigation view model, any other kind the
 * app-rating tracker.
 */
open class RouteObserver(@JvmField val target: Any, @JvmField val kind: Byte)
