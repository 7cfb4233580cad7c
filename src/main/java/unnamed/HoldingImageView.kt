package unnamed

import android.graphics.Bitmap

/** A view showing a holding image until its content loads. */
interface HoldingImageView {
    fun setHoldingImage(bitmap: Bitmap)

    fun refresh()
}
