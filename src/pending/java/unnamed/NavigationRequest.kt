package unnamed

/** A request to open a destination: its labelled arguments and the analytics events that go with it. */
data class NavigationRequest(
    @JvmField val arguments: List<LabeledValue>,
    @JvmField val events: List<Tracker4>,
)
