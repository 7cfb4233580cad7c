/*
 * Serializable "Byline" content item listing the contributors credited on a piece.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Byline")
@Serializable
data class Byline(val contributors: List<Contributor>) : ContentItem
