/*
 * Models one search statistics entry for kotlinx.serialization; all properties default to null, so
 * absent keys still decode.
 */
package uk.co.quarator.nswapps.search.apphelpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic encoding writes the serial name "item" as this type's discriminator.
 */
@Serializable
@SerialName("item")
data class SearchStatItem (
    val position: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val text: String? = null,
    val label: String? = null,
    val visibility: String? = null,
    val attribution: String? = null,
    val link: String? = null,
    @SerialName("resource_id")
    val resourceId: String? = null,
    val image: String? = null,
    val timestamp: String? = null
)
