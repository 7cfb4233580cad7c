package unnamed

/** The style of a followable's action sections (UiHelpers2.buildFollowActions reads None). */
enum class SectionStyle {
    None,
}
