package unnamed

import uk.co.quarator.smpan.ui.medialayer.MediaLayerView

/**
 * The subtitles status listener FlowFilter kind 23 registers on the SMP player for a media layer
 * view (kind 0). The SMP facade only keeps its listeners; no callback on it shows in the tree.
 */
class MediaLayerSubtitlesListener(@JvmField val view: MediaLayerView, @JvmField val kind: Int)
