package unnamed

/**
 * The defaults of the full-width divider (ComposeLayoutHelper.renderBadge): its thickness in dp
 * (Material 3's divider thickness, 1 dp) and the palette colour it takes (the divider colour).
 */
object DividerTokens {
    @JvmField
    val thickness: Float = 1.0f

    @JvmField
    val colorToken: ColorToken = ColorToken.divider
}
