/*
 * A page item under serial name "topicUpsell", carrying the upsell content in its "data" field.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("topicUpsell")
data class TopicUpsellDataResponse(
    val data: TopicUpsellResponse
) : PageItem()
