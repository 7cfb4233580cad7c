package unnamed

/**
 * A content screen's fullscreen item as TextFieldComposables.contentItem reads it: its [primary]
 * and [secondary] contents, handed to SharedUtils3.fullscreenContent. The caller's shape of the
 * first-commit LoadedFullscreen (data, bottomSpacingOffset), under its own name (decision E).
 */
class FullscreenItem(@JvmField val primary: Any?, @JvmField val secondary: Any?) : ContentModel
