package unnamed

/** The kind of content an app-core screen shows. */
interface ScreenContentType
