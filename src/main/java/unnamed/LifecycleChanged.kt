package unnamed

import androidx.lifecycle.Lifecycle

/** The content screen's lifecycle moved (resume and pause drive the player's state). */
class LifecycleChanged(@JvmField val event: Lifecycle.Event) : Transaction2
