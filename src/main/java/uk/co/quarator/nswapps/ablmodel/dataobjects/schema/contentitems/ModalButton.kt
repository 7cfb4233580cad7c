/*
 * Serializable ContentItem for a modal's button. Its style, text, link and accessible description
 * are all required, with no defaults.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@Serializable
@SerialName("ModalButton")
public data class ModalButton(
    val style: String,
    val text: String,
    val link: Link,
    val accessibleDescription: String,
) : ContentItem
