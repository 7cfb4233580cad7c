/*
 * OnLoadAction that carries a single integer index, under serial name ScrollToIndex.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ScrollToIndex")
@Serializable
data class ScrollToIndex(val value: Int) : OnLoadAction
