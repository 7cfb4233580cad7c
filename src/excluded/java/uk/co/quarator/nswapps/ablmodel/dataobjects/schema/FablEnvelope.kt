/*
 * Generic serializable wrapper holding one non-null payload in its data field.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class FablEnvelope<T : Any>(
    val data: T
)
