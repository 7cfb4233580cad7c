/*
 * Decodes a payload whose top-level data field holds the RemoteConfig.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
internal data class RemoteConfigDataWrapper(val data: RemoteConfig)
