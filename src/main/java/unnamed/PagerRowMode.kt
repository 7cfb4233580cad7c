package unnamed

/**
 * How MiscUtils5's header row lays out its items (AppUiHelpers.pagerRow): side by side or stacked.
 * Only the ordinal is read by the caller; the original's modes are not shown.
 */
enum class PagerRowMode {
    Horizontal,
    Vertical,
}
