package unnamed

/** The state of a followable's block section (UiHelpers2.buildFollowActions sets Disabled). */
enum class BlockState {
    Disabled,
}
