/*
 * Decodes a topic header whose name, link and uasResourceId cannot be null, unlike description and
 * badge.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class SportTopicHeaderResponse(
    val name: String,
    val description: String?,
    val badgeImage: SportImageSourceResponse?,
    val link: SportLinkResponse,
    val uasResourceId: String,
)
