package unnamed

/** The follow part of a followable's actions: the button state and what a click sends. */
data class FollowSection(val button: FollowButtonState, val payloads: ActionPayloads)
