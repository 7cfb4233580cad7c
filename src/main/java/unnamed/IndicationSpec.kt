package unnamed

import androidx.compose.foundation.Indication

/**
 * The press indication a control uses (ComposableRoute kind 0, the portrait video play button, reads
 * IndicationDefaults.defaultIndication). It holds the Compose Indication that draws it.
 */
class IndicationSpec(@JvmField val indication: Indication)
