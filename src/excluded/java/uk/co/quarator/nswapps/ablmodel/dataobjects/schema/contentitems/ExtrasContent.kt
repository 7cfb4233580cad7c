/*
 * A sealed, serializable root for extras content, which is also one case of
 * ExtrasContentOrException.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface ExtrasContent: ExtrasContentOrException
