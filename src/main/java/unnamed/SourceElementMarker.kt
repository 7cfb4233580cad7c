package unnamed

/** Decorates a value before it is sent (a tracker that sends no decoration returns ""). */
interface SourceElementMarker {
    fun decorate(value: String): String
}
