/*
 * Serializable paging details; both values stay null when the payload omits them.
 */
package uk.co.quarator.uas.serverModels

import kotlinx.serialization.Serializable

@Serializable
class Pagination {
  var itemsPerPage: Int? = null
  var startIndex: Int? = null
}
