/*
 * Serializable experience part of a search statistic, whose only field, resource id, defaults to
 * null.
 */
package uk.co.quarator.nswapps.search.apphelpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("experience")
@Serializable
data class SearchStatExperience(
    @SerialName("resource_id") val resourceId: String? = null
)
