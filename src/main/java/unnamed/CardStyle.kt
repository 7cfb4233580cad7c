package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * The style of the app's cards (ComposeUtils.card / cardWithDefaults): the shape the card's
 * content is clipped to. The default is the theme's card shape (ComposeHelpers.defaultCardStyle);
 * what else a style held is not shown.
 */
class CardStyle(@JvmField val shape: Shape)
