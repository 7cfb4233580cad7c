package uk.co.quarator.smpan.ui.medialayer

import android.content.Context
import android.widget.FrameLayout

/**
 * The SMP player's media layer view: the frame a player's video is shown in (FlowFilter kind 23
 * adds one to the controller's container). a() is where its media layer hands it a listener; nothing
 * here calls a listener back, so none is kept.
 */
class MediaLayerView(context: Context) : FrameLayout(context) {
    fun a(listener: Any?) {
    }
}
