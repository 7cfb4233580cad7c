/*
 * Serializable "CallToActionBanner" content item with a title, its link buttons and an optional
 * subtitle.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton

@SerialName("CallToActionBanner")
@Serializable
data class CallToActionBanner(
    val title: String,
    val buttons: List<LinkButton>,
    val subtitle: String? = null,
) : ContentItem
