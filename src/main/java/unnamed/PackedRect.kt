package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * Compose's Rect(offset, size) (RectKt) as ComposableLambda3's shape lambda (kind
 * 12) calls it with packed values: the offset's and the size's float bits, high half x / width, low half
 * y / height.
 */
object PackedRect {
    @JvmStatic
    fun a(offset: Long, size: Long): Rect = Rect(
        Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())),
        Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
    )
}
