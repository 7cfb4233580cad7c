/*
 * Wraps a profile id string in a serializable value type.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import kotlinx.serialization.Serializable

@Serializable
data class ActiveProfileId(val value: String)
