package unnamed

/** The promo under the results as shown. */
data class PromoUiModel(
    val title: String?,
    val subtitle: String?,
    val url: String?,
    val items: List<*>,
)
