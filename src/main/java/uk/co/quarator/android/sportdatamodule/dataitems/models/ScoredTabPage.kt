/*
 * Serializable page entry with titles, slug and URL, each a required non-null string.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ScoredTabPage(
    val title: String,
    val subtitle: String,
    val tabTitle: String,
    val slug: String,
    val url: String
)
