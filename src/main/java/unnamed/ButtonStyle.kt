package unnamed

/**
 * The two colour sets of the auth toolkit's round notification button
 * (AuthToolkitUtils.notificationButton picks them by ordinal: the first is the secondary container
 * with primary content, the second the primary container with accent content). The constants'
 * names are not shown; these describe the containers.
 */
enum class ButtonStyle {
    SECONDARY,
    PRIMARY,
}
