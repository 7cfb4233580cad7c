/*
 * A ContentItem holding a required MediaSource, with an optional Image and MediaMetadata that
 * default to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Media")
@Serializable
data class Media(
    val source: MediaSource,
    val image: Image? = null,
    val metadata: MediaMetadata? = null
) : ContentItem
