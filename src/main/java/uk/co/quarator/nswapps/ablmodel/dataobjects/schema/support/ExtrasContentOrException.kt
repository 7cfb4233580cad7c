/*
 * Common type for content or failure, serialized by a custom serializer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.Serializable
import unnamed.ExtrasContentOrExceptionSerializer

@Serializable(ExtrasContentOrExceptionSerializer::class)
interface ExtrasContentOrException
