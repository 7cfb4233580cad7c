/*
 * Serializable config carrying whether the personalised homepage is enabled and its URL.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PersonalisedHomepageConfig(
    val enabled: Boolean,
    val url: String
)
