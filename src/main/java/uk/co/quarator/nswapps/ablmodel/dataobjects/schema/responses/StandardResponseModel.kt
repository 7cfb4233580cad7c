/*
 * Sealed marker interface whose implementations form a closed family for polymorphic
 * serialization.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("data")
@Serializable
sealed interface StandardResponseModel
