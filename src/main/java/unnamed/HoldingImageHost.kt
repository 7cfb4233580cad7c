package unnamed

import android.graphics.Bitmap

/**
 * A player view that shows a holding image before and between media (ComponentHub's bitmap callback
 * sets the loaded image, which may be null).
 */
interface HoldingImageHost {
    fun setHoldingImage(bitmap: Bitmap?)
}
