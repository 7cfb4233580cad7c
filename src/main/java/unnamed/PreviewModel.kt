package unnamed

/**
 * What a themed preview shows (ColorUtils2.ThemedPreview): the colours its theme is built with and
 * the content it hands to PreviewContent. The colours' type is the theme's (not shown).
 */
interface PreviewModel {
    val colors: Any?
}
