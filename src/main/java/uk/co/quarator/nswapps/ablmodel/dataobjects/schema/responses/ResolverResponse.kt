/*
 * Serializable response model, registered under the serial name ResolverResponse, carrying a
 * single resolved Link.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@Serializable
@SerialName("ResolverResponse")
data class ResolverResponse(
    val resolvedLink: Link
) : StandardResponseModel
