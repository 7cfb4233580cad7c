/*
 * Serializable attribution holding a name and an optional link, which may be omitted.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attribution")
data class Attribution(
    val name: String,
    val link: Link? = null
)
