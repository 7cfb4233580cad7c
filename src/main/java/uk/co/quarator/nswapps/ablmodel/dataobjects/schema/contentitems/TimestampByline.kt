/*
 * Content item holding an optional byline, a numeric last-updated value and a language code.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.annotation.Keep as ModelMarker

/**
 * ModelMarker is androidx Keep, so shrinking retains this class.
 */
@Serializable
@SerialName("TimestampByline")
@ModelMarker
data class TimestampByline(
    val byline: Byline? = null,
    val lastUpdated: Long,
    val languageCode: String
) : ContentItem
