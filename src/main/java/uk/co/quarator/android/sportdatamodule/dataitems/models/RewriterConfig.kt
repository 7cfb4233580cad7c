/*
 * Groups one host matcher with a list of path rules into a single serializable config.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RewriterConfig(
    val hostMatcher: RewriterHostMatcher,
    val pathRules: List<RewriterPathRule>,
)
