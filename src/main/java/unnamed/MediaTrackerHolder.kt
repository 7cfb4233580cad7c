package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The promo image's shape theme (PromoImageDefaults.local): the corner shape whose top corners a
 * small vertical promo's image takes (MiscUtils). Nothing in the tree provides another value, so
 * the default applies: 8dp rounded corners, as ShapeSet's card (the theme's value is not shown).
 */
class MediaTrackerHolder(@JvmField val shapes: CornerBasedShape = RoundedCornerShape(8.dp))
