package unnamed

/** A payload under the key its handler is found by ("payload_follow_toggle" for a follow toggle). */
data class PayloadEntry(val payload: Any?, val key: String)
