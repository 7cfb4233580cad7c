package unnamed

/** A promo media's length as the label read out after its type (MediaType.description). */
data class MediaDuration(val label: String)
