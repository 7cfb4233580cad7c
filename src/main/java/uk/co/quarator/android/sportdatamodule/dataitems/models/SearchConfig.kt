/*
 * Holds one URL string as a serializable value, kept out of code shrinking by @Keep.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SearchConfig(val url: String)
