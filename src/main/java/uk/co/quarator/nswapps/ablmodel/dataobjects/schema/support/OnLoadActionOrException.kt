/*
 * Sealed supertype of OnLoadAction and OnLoadActionException, encoded by
 * OnLoadActionOrExceptionSerializer, not the generated serializer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.Serializable

@Serializable(with = OnLoadActionOrExceptionSerializer::class)
sealed interface OnLoadActionOrException
