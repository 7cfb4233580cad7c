/*
 * Link promo payload: text and link must be non-null, while topic also accepts JSON null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class LinkPromoItemDataResponse(
    @SerialName("text") val text: String,
    @SerialName("link") val link: SportLinkResponse,
    @SerialName("topic") val topic: SportTopicResponse?
)
