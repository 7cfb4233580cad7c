package unnamed

/** What a media page item plays: video (ordinal 0) or audio (ordinal 1), as the media blocks map it. */
enum class PlayableKind {
    Video,
    Audio
}
