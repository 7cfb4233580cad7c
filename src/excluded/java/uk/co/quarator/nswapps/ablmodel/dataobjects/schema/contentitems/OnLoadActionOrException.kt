/*
 * Sealed root type whose values are encoded and decoded through OnLoadActionOrExceptionSerializer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Values typed as this interface use the custom serializer instead of default sealed polymorphic
 * handling.
 */
@Serializable(with = OnLoadActionOrExceptionSerializer::class)
@Keep
sealed interface OnLoadActionOrException
