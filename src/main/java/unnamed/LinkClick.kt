package unnamed

/**
 * A link the screen opens itself; the view model passes it on through its event flow.
 */
data class LinkClick(
    val link: LinkTarget,
) : HomepageEffect
