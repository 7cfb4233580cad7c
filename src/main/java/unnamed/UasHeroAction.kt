package unnamed

/**
 * Sends the UAS activity for the payload's resource and reports the tracked events.
 */
data class UasHeroAction(
    val activity: String,
    val payload: UasPayloadData,
    val trackedEvents: List<TrackedEvent2>,
) : HeroAction
