/*
 * Serializable result page holding server events, links, paging details and a total that defaults
 * to zero.
 */
package uk.co.quarator.uas.serverModels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UASResponse {
  /**
   * The wire keys are items and _links, mapped by SerialName.
   */
  @SerialName("items") var uASServerActivityEvents : List<UASServerActivityEvent> = emptyList()
  @SerialName("_links") var links : List<Link> = emptyList()
  var pagination : Pagination? = null
  var total : Int = 0
}
