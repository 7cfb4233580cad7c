package unnamed

/**
 * An analytics tracker the settings screens hand their events to: [a] starts a property set for
 * an event, [track] sends one event (action, name, labels and properties). The app hands it in;
 * where it sends the event is not shown.
 */
interface EventTracker {
    fun a(): TrackedProperties = TrackedProperties()

    fun track(action: String, name: String, labels: Map<String, *>?, properties: TrackedProperties?)
}

/** The properties of one tracked event: each key with its values, in the order they were added. */
class TrackedProperties {
    @JvmField
    val values: MutableMap<String, List<String>> = LinkedHashMap()

    fun a(key: String, list: List<String>) {
        values[key] = list
    }
}
