/*
 * Serializable paging metadata: total results, user cookie id, page size and offset.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class QueryResultMetadata(
  val totalResults: Int,
  val userCookieId: String,
  val pageSize: Int,
  val offset: Int,
)
