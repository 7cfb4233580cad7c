package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.Serializable

/** A single content item */
@Serializable
sealed interface ContentItem : ContentItemOrException
