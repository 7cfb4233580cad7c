/*
 * Presentation variant tagged SWIPE_CONTENT when serialized; both ids have no default, so input
 * missing either fails to decode.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("SWIPE_CONTENT")
data class SwipePresentation(
        val extrasId: String,
        val swipeItemId: String
) : Presentation {
    companion object
}
