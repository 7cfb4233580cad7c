package unnamed

import android.graphics.Bitmap

/** Receives a decoded image to show. */
interface BitmapTarget {
    fun onBitmap(bitmap: Bitmap)
}
