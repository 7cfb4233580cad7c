/*
 * Carries sign-in settings, a boolean flag and a URL string, read through kotlinx.serialization.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SignInConfig(
    val msiEnabled: Boolean,
    val whySignInUrl: String
)
