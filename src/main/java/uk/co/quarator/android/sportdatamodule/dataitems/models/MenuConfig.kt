/*
 * Pairs an enabled flag with a URL; both fields lack defaults, so deserializing requires each.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MenuConfig(val enabled: Boolean, val url: String)
