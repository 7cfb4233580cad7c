/*
 * Serializable activity event; the three resource strings are required, and the three nullable
 * fields have no defaults.
 */
package uk.co.quarator.uas.serverModels

import kotlinx.serialization.Serializable

@Serializable
data class UASActivityEvent(
  val resourceDomain: String,
  val resourceType: String,
  val resourceId: String,
  val metaData: Map<String, String>?,
  val actionContext: String?,
  val action : String?
)
