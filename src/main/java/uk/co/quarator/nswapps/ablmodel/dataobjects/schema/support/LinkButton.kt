/*
 * Serializable button model pairing a title with a link, optionally tagged with a product.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("LinkButton")
@Serializable
data class LinkButton(
    val title: String,
    val link: Link,
    val product: Product? = null
)
