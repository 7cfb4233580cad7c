/*
 * Holds a badge's display text and its Brand; when serialized polymorphically as Badge, the type
 * discriminator reads GALLERY.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand

@Serializable
@SerialName("GALLERY")
@Keep
data class GalleryBadge(val text: String, override val brand: Brand) : Badge
