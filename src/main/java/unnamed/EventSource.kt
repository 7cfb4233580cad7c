package unnamed

/** A source of events with its event, error and completion listeners, and the mapper that turns an item into its event. */
interface EventSource {
    var listener: Any?
    var errorListener: Any?
    var completionListener: Any?
    val mapper: Function1<Any?, Any?>
}
