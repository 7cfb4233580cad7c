/*
 * Polymorphic content item promoting a daily briefing; title, subtitle and link have no defaults,
 * so all must be present when decoded.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

/**
 * The SerialName value tags this subtype in serialized polymorphic data.
 */
@Keep
@Serializable
@SerialName("DailyBriefingPromo")
data class DailyBriefingPromo(
    val title: String,
    val subtitle: String,
    val link: Link
) : ContentItem
