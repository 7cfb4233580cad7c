package unnamed

import uk.co.quarator.smpan.ui.medialayer.MediaLayerView

/**
 * What FlowFilter kind 23 hands a media layer view (kind 9): the media layer, the view's removal
 * and the view. No callback of it shows in the tree, so it keeps them for the view.
 */
class MediaLayerAttachment(
    @JvmField val mediaLayer: MediaLayer,
    @JvmField val removeView: Runnable,
    @JvmField val view: MediaLayerView,
    @JvmField val kind: Int,
)
