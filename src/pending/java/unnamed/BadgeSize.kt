package unnamed

/**
 * The size of a media badge (ColorUtils2's media header and ComposeUtils5's list promo pass Small to
 * Badges.badge). Only Small is used in the tree; no other size is shown.
 */
enum class BadgeSize {
    Small,
}
