package unnamed

/**
 * The font weight a text style names (AudioComposeUtils.resolveStyleVariant turns it into the
 * Compose FontWeight of the same name: light, normal, medium, semi-bold, bold, heavy).
 */
enum class StyleVariantKey {
    Light,
    Normal,
    Medium,
    SemiBold,
    Bold,
    Heavy,
}
