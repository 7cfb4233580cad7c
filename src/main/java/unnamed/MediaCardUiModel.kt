package unnamed

/** A media card as shown: header, image, caption, and the theme modes of its parts. */
data class MediaCardUiModel(
    val header: MediaHeaderUiModel,
    val image: DisplayImage,
    val caption: CaptionUiModel?,
    val headerTheme: ThemeMode,
    val theme: ThemeMode,
    val captionTheme: ThemeMode,
)
