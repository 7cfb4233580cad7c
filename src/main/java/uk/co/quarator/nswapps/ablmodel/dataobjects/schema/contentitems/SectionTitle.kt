/*
 * A content item tagged "SectionTitle" that wraps one required Section.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SectionTitle")
data class SectionTitle(val section: Section): ContentItem
