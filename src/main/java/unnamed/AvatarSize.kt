package unnamed

/** The sizes an avatar image is drawn at (ComposeUtils5.listPromo uses Small); [dp] is its side. */
enum class AvatarSize(val dp: Float) {
    Small(24.0f)
}
