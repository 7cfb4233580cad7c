package unnamed

import androidx.compose.foundation.gestures.TransformableState

/** What updateOffset moves: a target with its transform state (moveBy is the state's panBy). */
interface GestureTarget {
    val transformState: TransformableState
}
