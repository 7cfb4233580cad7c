package unnamed

/**
 * The US midterms panel: its title, logo, one banner per chamber, its buttons and explainer.
 */
data class UsElectionBlock(
    val title: String?,
    val titleAccessibleDescription: String?,
    val logo: ImageSourceData?,
    val banners: List<UsBannerModel>,
    val liveUpdatesButton: LinkButton2?,
    val fullResultsButton: LinkButton2?,
    val explainer: Explainer2?,
) : ContentBlock
