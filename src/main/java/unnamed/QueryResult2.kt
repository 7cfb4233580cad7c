package unnamed

import kotlinx.serialization.Serializable

/**
 * The results of a query
 *
 * @param[metadata]: The metadata for the query
 * @param[sections]: The listing sections returned for the query
 */
@Serializable
data class QueryResult(
  val metadata: QueryResultMetadata,
  val sections: List<CarQueryListingSection>
)
