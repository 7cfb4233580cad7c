/*
 * Generic serializable wrapper whose single data field carries any payload type.
 */
package uk.co.quarator.android.sportdatamodule

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FablEnvelope<T>(
    val data: T
)
