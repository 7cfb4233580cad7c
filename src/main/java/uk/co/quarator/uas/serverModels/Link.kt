/*
 * One serializable link entry; every property has a default, so absent keys still decode.
 */
package uk.co.quarator.uas.serverModels

import kotlinx.serialization.Serializable

@Serializable

class Link {
  var href: String? = null
  var method: String? = null
  var type: List<String> = emptyList()
  var title: String? = null
  var rel: String? = null
  var templated: Boolean? = null
}
