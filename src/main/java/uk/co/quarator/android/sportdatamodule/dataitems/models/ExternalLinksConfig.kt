/*
 * Serializable container that holds a list of ExternalLinkRule entries.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * When the rules field is absent, the default means it decodes to an empty list.
 */
@Serializable
@Keep
public data class ExternalLinksConfig(
        val rules: List<ExternalLinkRule> = emptyList()
)
