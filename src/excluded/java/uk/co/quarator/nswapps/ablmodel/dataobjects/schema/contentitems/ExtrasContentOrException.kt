/*
 * A sealed type that ExtrasContentOrExceptionSerializer encodes and decodes in place of the
 * default sealed-class serializer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable(with = ExtrasContentOrExceptionSerializer::class)
@Keep
sealed interface ExtrasContentOrException
