/*
 * Sealed serializable marker type for the extras list carried by ContentResponse.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.Serializable

@Serializable
sealed interface ResponseExtra
