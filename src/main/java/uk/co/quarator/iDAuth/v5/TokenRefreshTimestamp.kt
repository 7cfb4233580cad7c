/*
 * Wraps a Long timestamp; kotlinx serialization writes it as an object holding value.
 */
package uk.co.quarator.iDAuth.v5

import kotlinx.serialization.Serializable

@Serializable
data class TokenRefreshTimestamp(val value: Long)
