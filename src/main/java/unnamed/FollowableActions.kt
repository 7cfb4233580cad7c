package unnamed

/** The actions of a followable: its name, subtitle text, image URL and its follow and block sections (either may be absent). */
data class FollowableActions(
    val name: String,
    val subtitle: String?,
    val imageUrl: String?,
    val follow: FollowSection?,
    val block: BlockSection?,
)
