package unnamed

import retrofit2.Converter

/*
 * What DispatchTask2 (a merged Function0: its kind picks the role) is handed as receiver and
 * argument. No creator of those kinds is shown in the tree, so each type holds exactly what its
 * role reads.
 */

/** Kind 1: hands the value of a successful outcome to [sink]. */
class ResultForwarder(@JvmField val sink: EventSink)

/** Kind 3: an event whose [payload] goes to the receiver function. */
class PayloadEvent(@JvmField val payload: Any?)

/** Kind 4: a message whose [payload] goes to the receiver function. */
class PayloadMessage(@JvmField val payload: Any?)

/** Kind 8: opens a route with its options and arguments. */
interface RouteHandler {
    fun open(route: Any?, options: Any?, arguments: Any?, animate: Boolean)
}

/** Kind 18: the receiver that dispatches an [ItemEvent]. */
interface EventDispatcher {
    fun dispatch(event: Any?)
}

/** Kind 18: an item whose event is dispatched. */
interface EventItem

/** Kind 18: the event that an [EventItem] raised. */
class ItemEvent(@JvmField val item: EventItem)

/** Kind 20: a state whose [item] goes to the argument function. */
class ItemState(@JvmField val item: Any?)

/** Kinds 22, 23 and 27: the holder of the EventSink that a tapped item's target event goes to. */
class EventHost(@JvmField val sink: Any?)

/** Kind 22: a list item with the [target] it opens. */
class TargetItem(@JvmField val target: Any?)

/** Kind 23: a card with the [target] it opens. */
class TargetCard(@JvmField val target: Any?)

/** Kind 27: a row with the [target] it opens. */
class TargetRow(@JvmField val target: Any?)

/** Kinds 22, 23 and 27: asks the sink to open [target]. */
class TargetEvent(@JvmField val target: Any?)

/** Kind 26: the [items] to show and the [display] showing some of them; the rest get a placeholder each. */
class PlaceholderFiller(@JvmField val items: List<*>, @JvmField val display: Display) {
    /** The items a display already shows. */
    class Display(@JvmField val shown: List<*>)
}

/** Kind 28: a gate whose [pending] count (an AtomicInteger) lets an action run only at zero. */
class PendingGate(@JvmField val pending: Any?)

/** Other kinds: the converter factory a Retrofit builder is given. */
class RetrofitProvider(@JvmField val converterFactory: Converter.Factory)
