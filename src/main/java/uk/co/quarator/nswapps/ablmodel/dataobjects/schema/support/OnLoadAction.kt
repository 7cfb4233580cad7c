/*
 * Sealed serializable marker for on-load actions such as ScrollToIndex, also counted as
 * OnLoadActionOrException.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.Serializable

@Serializable
sealed interface OnLoadAction : OnLoadActionOrException
