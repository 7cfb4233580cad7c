package unnamed

/** The page-tracker calls, as PageActions.run names them. */
enum class PageAction {
    SET_URL,
    SET_REFERRER,
    SET_TITLE,
}
