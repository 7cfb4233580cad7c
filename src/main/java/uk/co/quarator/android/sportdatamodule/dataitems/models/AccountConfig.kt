/*
 * Serializable account settings: an on/off switch, client id, cookies to clear at sign-out, and
 * registrar product name, key and URL.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * When decoding, clientId falls back to "sportNMA" if absent; every other field must be present.
 */
@Keep
@Serializable
data class AccountConfig(
    val enabled: Boolean,
    val clientId: String = "sportNMA",
    val cookiesToClearOnSignOut: List<String>,

    val idctaConfigUrl: String,
    val registrarProductName: String,
    val registrarAPIKey: String,
    val registrarURL: String
)
