package unnamed

import androidx.compose.ui.unit.IntSize

/** The laid-out size of a tracked node, reported with its visible bounds (ViewabilityTracker). */
class PackedDensity(val size: IntSize)
