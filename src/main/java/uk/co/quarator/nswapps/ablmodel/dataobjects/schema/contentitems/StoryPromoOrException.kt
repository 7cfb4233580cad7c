/*
 * Sealed parent of StoryPromo, encoded and decoded through a custom serializer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.Serializable
import unnamed.StoryPromoOrExceptionSerializer

@Serializable(with = StoryPromoOrExceptionSerializer::class)
sealed interface StoryPromoOrException
