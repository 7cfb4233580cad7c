/*
 * Sealed, serializable base for spans, each covering length positions from startIndex.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface Span  {
    val startIndex: Int
    val length: Int
}
