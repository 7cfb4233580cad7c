/*
 * Serializable server event; only resourceId and resourceType are required, and the other three
 * fields default to null.
 */
package uk.co.quarator.uas.serverModels

import kotlinx.serialization.Serializable

@Serializable
data class UASServerActivityEvent(
  val resourceId: String,
  val resourceType: String,
  val action: String? = null,
  val actionContext: String? = null,
  val metaData: Map<String, String>? = null,
)
