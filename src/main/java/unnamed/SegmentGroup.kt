package unnamed

/**
 * A group of segments that the Welredor SDK fetched for one key: its details (whose id the
 * segment mappers read) and its items (a group without items is dropped). The field types are
 * not shown beyond those reads.
 */
data class SegmentGroup(val details: SegmentGroupDetails, val items: List<Any?>)

data class SegmentGroupDetails(val id: String)
