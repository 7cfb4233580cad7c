package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Run after layout: grows [target]'s touch area to at least [minSize] pixels each way, centred on
 * it, by giving [parent] a touch delegate for it.
 */
class TouchTargetRunnable(val target: View, val minSize: Int, val parent: View, val kind: Byte) : Runnable {
    override fun run() {
        val bounds = Rect()
        target.getHitRect(bounds)
        val extraWidth = (minSize - bounds.width()).coerceAtLeast(0) / 2
        val extraHeight = (minSize - bounds.height()).coerceAtLeast(0) / 2
        bounds.inset(-extraWidth, -extraHeight)
        parent.touchDelegate = TouchDelegate(bounds, target)
    }
}
