package unnamed

/** The block option of a followable's actions (UiHelpers2.buildFollowActions sets Disabled). */
enum class BlockOption {
    Disabled,
}
