package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/**
 * Compose's RoundRect constructor as ComposableLambda3's shape lambda (kind 12)
 * calls it: left, top, right, bottom and the four corner radii packed as CornerRadius values (x bits
 * high, y bits low).
 */
fun packedRoundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
    RoundRect(left, top, right, bottom, corner(topLeft), corner(topRight), corner(bottomRight), corner(bottomLeft))

private fun corner(packed: Long): CornerRadius =
    CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
