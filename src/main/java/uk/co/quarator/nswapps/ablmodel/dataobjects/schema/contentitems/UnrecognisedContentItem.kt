package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.Serializable

/**
 * Stands for a content item of a type this model does not know. The mapper drops it, or fails
 * the page in strict mode.
 */
@Serializable
data object UnrecognisedContentItem : ContentItem
