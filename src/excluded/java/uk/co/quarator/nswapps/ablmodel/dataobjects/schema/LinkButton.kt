/*
 * Serializable button data that pairs a title with a Link. Its optional Product defaults to null
 * when the field is missing from decoded input.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("LinkButton")
@Serializable
@Keep
data class LinkButton(
    val title: String,
    val link: Link,
    val product: Product? = null
)
