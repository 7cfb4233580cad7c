/*
 * Serializable topic record with a required name, id and link, plus an optional description,
 * resource id and image.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image

/**
 * Optional fields default to null, so omitted keys decode without error.
 */
@Serializable
@SerialName(value = "topic")
data class Topic(
    val name: String,
    val id: String,
    val link: Link,
    val description: Text? = null,
    val uasResourceId: String? = null,
    val image: Image? = null
)
