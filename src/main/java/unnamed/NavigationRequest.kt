package unnamed

/** A request to open a destination: its labelled arguments and the analytics events that go with it. */
data class NavigationRequest(
    @JvmField val arguments: List<LabeledValue>,
    @JvmField val events: List<Tracker4>,
) {
    /**
     * The destination's id, as SearchViewModel2 reads it to open the item: the request's "Url"
     * argument (the one SearchViewModel gives every result), or the empty text when there is none.
     */
    val id: String
        get() = arguments.firstOrNull { it.label == "Url" }?.value as? String ?: ""
}
