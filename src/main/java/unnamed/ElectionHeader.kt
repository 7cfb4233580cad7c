package unnamed

/** The results panel's header: title, subtitle, image and its text, badges and the header icon. */
data class ElectionHeader(
    val title: String?,
    val subtitle: String?,
    val imageSource: String?,
    val altText: String?,
    val badges: List<Any?>,
    val iconRes: Int,
)
