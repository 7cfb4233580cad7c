/*
 * Article settings; any missing key decodes as disabled, with no URL and an empty allowlist.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ArticlesConfig(
    val enabled: Boolean = false,
    val url: String? = null,
    val allowlist: List<String> = emptyList()
)
