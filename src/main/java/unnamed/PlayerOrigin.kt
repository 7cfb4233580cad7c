package unnamed

/** Where a play request came from: the web page's embedded player sets [WEB] before it plays. */
enum class PlayerOrigin {
    WEB,
}
