package uk.co.quarator.iDAuth.v5

import kotlinx.serialization.Serializable as fua

/**
 * TokenRefreshTimestampTypeAdapter writes this as an object with one "value" field.
 */
@fua
data class TokenRefreshTimestamp(val value: Long)
