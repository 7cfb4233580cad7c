package unnamed

/**
 * The UK election results panel: its title, logo, one banner per region and the banner shown first.
 */
data class UkElectionBlock(
    val title: String,
    val titleAccessibleDescription: String,
    val logo: ImageSourceData?,
    val banners: List<UkBannerModel>,
    val preselectedBannerIndex: Int?,
) : ContentBlock
