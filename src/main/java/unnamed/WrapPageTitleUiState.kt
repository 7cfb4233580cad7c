package unnamed

/**
 * What the portrait video wrap page shows (ComposeHelpers2.PortraitVideoPlaybackWrap): its title and
 * subtitle, each in the app's content languages (WrapPageTitle), and an optional button.
 * (The first commit's class of this name held one set of translations, as WrapPageTitle does: it
 * stays out as that class's second copy.)
 */
data class WrapPageTitleUiState(
    @JvmField val title: WrapPageTitle,
    @JvmField val subtitle: WrapPageTitle,
    @JvmField val button: WrapPageButton?,
)
