package unnamed

/**
 * The extra labels of one analytics event, each a name with its values (MenuItemHandler puts "POS"),
 * added to the event's client tags when EventTracking sends it.
 */
class EventAttributes {
    @JvmField
    val entries = LinkedHashMap<String, List<String>>()

    fun put(name: String, values: List<String>) {
        entries[name] = values
    }
}
