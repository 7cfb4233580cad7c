package unnamed

import androidx.compose.runtime.State

/**
 * Whether a control is highlighted ([showHighlight], e.g. pressed) or focused ([showFocus]).
 * SwitchFunction12 kind 23 draws the content, then a highlight rect over it while either is on.
 */
class HighlightState(val showHighlight: State<Boolean>, val showFocus: State<Boolean>)
