/*
 * Serializable settings made of an enabled flag, a client id and a URL.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UasConfig(
    val enabled: Boolean,
    val clientId: String,
    val url: String
)
