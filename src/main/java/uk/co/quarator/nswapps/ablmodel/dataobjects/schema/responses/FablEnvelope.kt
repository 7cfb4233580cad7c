/*
 * Generic serializable wrapper holding one non-null data payload of type T.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.Serializable

@Serializable
class FablEnvelope<T : Any>(
    val data: T
)
