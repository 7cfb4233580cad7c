/*
 * Describes a topic by name, id and link, with an optional description, resource id and image, for
 * kotlinx serialization.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image

/**
 * The optional fields default to null, so input that leaves them out still decodes.
 */
@Serializable
@Keep
@SerialName("topic")
data class Topic(
    val name: String,
    val id: String,
    val link: Link,
    val description: Text? = null,
    val uasResourceId: String? = null,
    val image: Image? = null
)
