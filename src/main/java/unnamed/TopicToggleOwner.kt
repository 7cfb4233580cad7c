package unnamed

/**
 * What ActionDispatcher4 kind 5 is built on: the holder of an onboarding topic row's toggle control,
 * which kind 5 hands each new topic state (ToggleControl.applyTopicState). The in-build PlayerInfo
 * (a bitrate and a ratio) is another shape of the name kind 5 casts to, so ActionDispatcher4.kt
 * reaches this one through its import line. Nothing in the tree builds kind 5's
 * target, so it is the interface of the one member read.
 */
interface TopicToggleOwner {
    val control: Any?
}
