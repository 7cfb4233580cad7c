package unnamed

/**
 * How a link's destination is shown (a portrait short-form video, a web page, ...).
 */
interface LinkPresentation
