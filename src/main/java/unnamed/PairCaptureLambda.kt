package unnamed

import com.welredor.android.event.api.model.ClientInfo

/**
 * Two captured values, by kind: 0 the message of a failed identify (its aliases), 2 the Watson
 * lookup for a client, 3 the message of an event the server refused (the event and its error).
 * The first commit's wording is in ProcessingLambda kinds 0, 2, 3 (out of the build, over Welredor types it lacks).
 */
class PairCaptureLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> "Cannot identify aliases: $second"
            2 -> (first as PropertyEnricher).watsonLookup(second as ClientInfo)
            3 -> "Event ${(first as TrackedEvent).id} was not published: $second"
            else -> null
        }
}
