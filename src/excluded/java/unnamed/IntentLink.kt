package unnamed

/**
 * Holds a payload together with its list of trackers.
 */
internal data class IntentLink(
  val payload: Payload,
  val trackers: List<Tracker<*>>
) : Link
