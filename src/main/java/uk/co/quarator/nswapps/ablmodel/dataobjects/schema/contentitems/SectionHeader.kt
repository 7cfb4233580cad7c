/*
 * A serializable section-header content item tagged "SectionHeader"; link and style default to
 * null when the input omits them.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@Serializable
@SerialName("SectionHeader")
data class SectionHeader(val text: String, val link: Link? = null, val style: SectionHeaderStyle? = null): ContentItem
