/*
 * Serializable story promo, tagged StoryPromo, usable as a ContentItem or a StoryPromoOrException.
 * Style, language, text and link are required, and the other fields default to null. The raw
 * updated string is parsed only when it is asked for.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Attribution
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge
import kotlin.time.Instant as LastUpdatedTime
import unnamed.PromoStyle

@SerialName("StoryPromo")
@Serializable
data class StoryPromo(

    val style: PromoStyle,
    val languageCode: String,
    val text: String,
    val link: Link,

    val subtext: String? = null,
    val uasToken: String? = null,
    val updated: String? = null,
    val attribution: Attribution? = null,
    val image: Image? = null,
    val badges: List<Badge>? = null

) : ContentItem, StoryPromoOrException {

    // Null when there is no update time or it cannot be parsed.
    val updatedInstant: LastUpdatedTime?
        get() = try {
            // This is parsed again on every read, since the getter has no backing field.
            updated?.let { LastUpdatedTime.parse(it) }
        }
        catch (e: IllegalArgumentException) {
            null
        }

    /**
     * Epoch milliseconds: for example, one second after the epoch gives 1000.
     */
    val updatedMillis : Long?
        get() = updatedInstant?.toEpochMilliseconds()
    
}
