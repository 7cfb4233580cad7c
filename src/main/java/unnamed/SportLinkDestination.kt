package unnamed

/**
 * Where a link leads, in the order of the response's destination values.
 */
enum class SportLinkDestination {
    INDEX,
    ARTICLE,
    WEB,
    GALLERY,
    EXTERNAL,
    MEDIA_ARTICLE,
    MEDIA_TEXTUAL_ARTICLE,
    PORTRAIT_VIDEO,
}
