/*
 * Holds a comments entry: display text, the link it opens and an accessible description.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

/**
 * Implements no interface, so it is not a ContentItem subtype.
 */
@Serializable
@SerialName("Comments")
data class Comments(
    val text: String,
    val link: Link,
    val accessibleDescription: String
)
