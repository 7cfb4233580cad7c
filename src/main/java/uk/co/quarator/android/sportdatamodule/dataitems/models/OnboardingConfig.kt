/*
 * Serializable model holding one flag for whether onboarding is enabled, kept from code shrinking.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OnboardingConfig(
    val enabled: Boolean
)
