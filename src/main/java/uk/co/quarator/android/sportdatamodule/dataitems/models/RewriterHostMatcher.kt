/*
 * Serializable pair of a regex string and an output string, both required when decoding.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RewriterHostMatcher(val regex: String, val output: String)
