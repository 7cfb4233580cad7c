package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app theme's shapes, read from ShapeLocals by the cards, pills and containers of its
 * composables (the one shape set; the theme provides the default). The radii are not shown in the
 * code: plain rounded corners, a full pill for pills.
 */
class ShapeSet(
    @JvmField val small: Shape = RoundedCornerShape(4.dp),
    @JvmField val card: Shape = RoundedCornerShape(8.dp),
    @JvmField val pill: Shape = RoundedCornerShape(50),
    @JvmField val containerShape: Shape = RoundedCornerShape(8.dp),
) {
    /** The card shape under the name the sign-in promo reads. */
    @JvmField val cardShape: Shape = card
}
