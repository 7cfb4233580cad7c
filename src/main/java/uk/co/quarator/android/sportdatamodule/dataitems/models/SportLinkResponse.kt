/*
 * Serializable link record whose ItemType destination is encoded through the file-wide
 * ItemTypeSerializer, so the class needs no per-property annotation; providers, article id, share
 * URL and metadata are each nullable.
 */
@file:UseSerializers(ItemTypeSerializer::class)

package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable
import unnamed.ItemType
import kotlinx.serialization.UseSerializers
import unnamed.ItemTypeSerializer

@Serializable
data class SportLinkResponse(
    val id: String,
    val destination: ItemType,
    val providers: List<AnalyticsProvidersResponse>?,
    val articleId: String?,
    val shareUrl: String?,
    val metadata: SportMetadataResponse?
) {
    companion object
}
