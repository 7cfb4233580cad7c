/*
 * Wraps the list of external link rules.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing rules key decodes to an empty list instead of failing.
 */
@Serializable
data class ExternalLinksConfig(
    @SerialName("rules")
    val rules: List<ExternalLinkRule> = emptyList()
)
