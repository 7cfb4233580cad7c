/*
 * Sealed subtype of OnLoadActionOrException that groups the action variants.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface OnLoadAction : OnLoadActionOrException
