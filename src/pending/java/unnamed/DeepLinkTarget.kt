package unnamed

/** A curation screen opened from a deep link (its curation_id and item_id query parameters pick the content). */
data class DeepLinkTarget(@JvmField val url: String) : NavigationTarget
