/*
 * Root sealed type for content items.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.Serializable
import unnamed.ContentItemOrExceptionSerializer

/**
 * Values typed as this use the custom serializer.
 */
@Serializable(with = ContentItemOrExceptionSerializer::class)
sealed interface ContentItemOrException
