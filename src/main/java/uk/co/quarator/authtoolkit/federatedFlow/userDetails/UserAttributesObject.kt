/*
 * Serializable wrapper holding one optional UserAttributes value.
 */
package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import kotlinx.serialization.Serializable

@Serializable
data class UserAttributesObject(
    val userAttributes: UserAttributes?
)
