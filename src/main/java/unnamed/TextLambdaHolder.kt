package unnamed

import androidx.compose.ui.layout.ContentScale

/**
 * The content scale AppHelpers.InfoCard hands its remote image (PromoText.show's fifth slot, where the
 * other image callers pass Colors.DEFAULT / TextColors.DEFAULT): Compose Image's default, Fit. The
 * original's choice is not shown.
 */
object TextLambdaHolder {
    @JvmField
    val content: ContentScale = ContentScales.DEFAULT
}
