package unnamed

/**
 * The style of a title badge (ComposeHelpers2.TitleBadge draws ordinal 0 and 1 with different text
 * composables; the breaking badge is the one the app also draws large). The tree shows the two
 * tags a title badge is made from, live and breaking; which ordinal each has is not shown.
 */
enum class BadgeStyle {
    Live,
    Breaking,
}
