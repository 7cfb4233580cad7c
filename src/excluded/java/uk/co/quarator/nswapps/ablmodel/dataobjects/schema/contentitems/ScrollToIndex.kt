/*
 * Declares a serializable on-load action that carries a single integer value and is tagged
 * "ScrollToIndex" when serialized.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("ScrollToIndex")
data class ScrollToIndex(val value: Int) : OnLoadAction
