/*
 * Sealed success branch of the content-or-exception result type.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.Serializable

@Serializable
sealed interface ExtrasContent: ExtrasContentOrException
