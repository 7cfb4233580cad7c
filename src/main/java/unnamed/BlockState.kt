package unnamed

/**
 * The state of a followable's block section (UiHelpers2.buildFollowActions sets Disabled; it names it
 * BlockOption too).
 */
enum class BlockState {
    Disabled,
}

typealias BlockOption = BlockState
