package unnamed

import androidx.compose.runtime.MutableState

/** A remembered boolean state (mutableStateOf(false)) as the media section holds its fullscreen flag. */
typealias MutableFlag = MutableState<Boolean>
