/*
 * A serializable pair of optional id and version strings, both defaulting to null.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import kotlinx.serialization.Serializable

@Serializable
data class EmailDigest(
    val id: String? = null,
    val version: String? = null
)
