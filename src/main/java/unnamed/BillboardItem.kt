package unnamed

/** One item of a homepage billboard. */
data class BillboardItem(
    val kind: Any?,
    val id: String?,
    val title: String?,
    val link: Link2,
    val subtitle: String?,
    val imageUrl: String?,
    val image: Any?,
    val badge: Any?,
    val media: Any?,
    val tags: List<Any?>?,
    val isFeatured: Boolean,
)
