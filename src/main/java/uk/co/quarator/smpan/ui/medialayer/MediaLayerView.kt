package uk.co.quarator.smpan.ui.medialayer

import android.content.Context
import android.widget.FrameLayout

/**
 * The SMP player's media layer view: the frame a player's video is shown in (FlowFilter kind 23
 * adds one to the controller's container). a() takes the listener its media layer hands it.
 */
class MediaLayerView(context: Context) : FrameLayout(context) {
    var listener: Any? = null
        private set

    fun a(listener: Any?) {
        this.listener = listener
    }
}
