package unnamed

/**
 * The wrap page's button label (ComposeHelpers2.PortraitVideoPlaybackWrap): the default (English)
 * text and its first variant (Welsh); the other content languages show the default.
 */
data class WrapPageButton(
    @JvmField val defaultText: String,
    @JvmField val firstVariant: String?,
)
