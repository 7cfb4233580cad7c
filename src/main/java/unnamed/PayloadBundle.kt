package unnamed

/** What a tap on a card part hands on: its payloads, and the trackers that go with them. */
data class PayloadBundle(val payloads: List<Any?>, val trackers: List<Any?>)
