/*
 * Holds the payload shared by the simpleCollection and simpleGrid page items.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

/**
 * Title, link and subtitle may be null, but promos must be a non-null list.
 */
@Serializable
data class SimpleCollectionItemDataResponse(
    val title: String?,
    val link: SportLinkResponse?,
    val subtitle: String?,
    val promos: List<StoryPromoItemDataResponse>
)
