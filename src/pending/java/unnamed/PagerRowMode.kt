package unnamed

/**
 * The mode of a pager row (MiscUtils5.actionRow compares it by ordinal and hands it to
 * AppUiHelpers.pagerRow). Its constants are not shown in the tree: no caller passes one.
 */
enum class PagerRowMode
