package unnamed

/**
 * The one-argument handler that DispatchingFunction's accept hands each value to for kind 25 and
 * every kind it does not list. TrackerLambda's state stream passes kind 28 with a
 * StateUpdateHandler as target, so that handler is one of these (it implements this interface).
 */
interface Lambda5 : Function1<Any?, Any?>
