package unnamed

/** A row's three texts, read out together as its content description ("title, subtitle, detail"). */
data class ItemDescriptor(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val detail: String?,
)
