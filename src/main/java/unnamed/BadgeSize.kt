package unnamed

/**
 * The size of a media badge (ColorUtils2's media header and ComposeUtils5's list promo pass Small to
 * Badges.badge). ComposeUtils3.LabeledTextBlock picks Large or Small
 * by its largeBadge flag.
 */
enum class BadgeSize {
    Small,
    Large,
}
