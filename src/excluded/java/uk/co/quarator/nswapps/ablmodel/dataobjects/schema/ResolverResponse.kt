/*
 * Carries one resolved link as a serializable response type, usable wherever a BaseResponse is
 * expected.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ResolverResponse")
@Serializable
@Keep
public data class ResolverResponse(
    val resolvedLink: Link,
) : BaseResponse
