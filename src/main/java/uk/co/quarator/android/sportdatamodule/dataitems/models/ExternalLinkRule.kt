/*
 * Serializable model that pairs a regex string with a map of query-string key-value entries.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class ExternalLinkRule(
        val regex: String,
        val queryString: Map<String, String>
)
