/*
 * Holds one optional string value, serializable through kotlinx.serialization, with null allowed.
 */
package uk.co.quarator.iDAuth.v5.hasheduserid

import kotlinx.serialization.Serializable

@Serializable
data class ComscoreHashedUserID(val value: String?)
