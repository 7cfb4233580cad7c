/*
 * Upsell content: a heading plus a button's label and link, all three required strings.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class TopicUpsellResponse(
    val heading: String,
    val buttonText: String,
    val buttonLink: String
)
