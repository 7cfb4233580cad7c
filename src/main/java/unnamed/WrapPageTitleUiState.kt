package unnamed

/**
 * What the portrait video wrap page shows (ComposeHelpers2.PortraitVideoPlaybackWrap): its title and
 * subtitle, each in the app's content languages (WrapPageTitleTranslations), and an optional button.
 * (The first commit's class of this name held one set of translations; it stands in the build as
 * WrapPageTitleTranslations, which the title and subtitle are.)
 */
data class WrapPageTitleUiState(
    @JvmField val title: WrapPageTitleTranslations,
    @JvmField val subtitle: WrapPageTitleTranslations,
    @JvmField val button: WrapPageButton?,
)
