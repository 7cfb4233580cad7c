package unnamed

/**
 * The wrap page's button label (ComposeHelpers2.PortraitVideoPlaybackWrap): the default (English)
 * text and its first variant (Welsh); the other content languages show the default.
 * [destination] is the onward journey's URL the button leads to (the first commit's WrapPageCta pairs its label
 * with it; ButtonClickLambda reports it in WrapPageOnwardJourneyTapped).
 */
data class WrapPageButton(
    @JvmField val defaultText: String,
    @JvmField val firstVariant: String?,
    @JvmField val destination: String,
)
