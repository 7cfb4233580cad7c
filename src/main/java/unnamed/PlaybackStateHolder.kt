package unnamed

import androidx.compose.runtime.State

/** A Compose state read by the composables under this name (its value: playback on/off, a ui state...). */
typealias PlaybackStateHolder = State<Any?>
